/*
 * Checked exception whose fixed Spanish default text says the entered key is invalid.
 */
package com.ixbera.foodplanner.domain.exception;

public class InvalidPlanKeyException extends Exception{

  public InvalidPlanKeyException(String message) {
    super(message);
  }

  public String getDefaultMessage() {
    return "La clave introducida no es v\u00E1lida.";
  }

}
