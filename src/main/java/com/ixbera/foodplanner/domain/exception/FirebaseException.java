/*
 * Checked exception for failed database access. It keeps a detail message and adds a fixed,
 * user-facing Spanish text.
 */
package com.ixbera.foodplanner.domain.exception;

public class FirebaseException extends Exception{

  public FirebaseException(String message) {
    super(message);
  }

  /**
   * This text is the same for every instance and does not include the message passed to the
   * constructor.
   */
  public String getDefaultMessage() {
    return "Se ha producido un error en el acceso a base de datos. Si el error persiste, contacte con el administrador de la aplicación.";
  }
}
