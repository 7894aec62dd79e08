package com.ixbera.foodplanner.data.utils;

import java.util.ArrayList;

/**
 * Download URLs for the default images in Firebase Storage, each under default_images. With
 * alt=media the URL returns the file itself rather than its metadata.
 */
public class DataConstants {

  public static final String URL_CHICKEN = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/default_images%2Fchicken.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
  public static final String URL_EGGS = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/default_images%2Feggs.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
  public static final String URL_EMPTY = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/default_images%2Fempty.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
  public static final String URL_FISH = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/default_images%2Ffish.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
  public static final String URL_LENTILS = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/default_images%2Flentils.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
  public static final String URL_MEAT = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/default_images%2Fmeat.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
  public static final String URL_PASTA = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/default_images%2Fpasta.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
  public static final String URL_PORK = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/default_images%2Fpork.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
  public static final String URL_RICE = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/default_images%2Frice.png.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
  public static final String URL_SALAD = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/default_images%2Fsalad.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
  public static final String URL_SOUP = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/default_images%2Fsoups.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
  public static final String URL_VEGETABLES = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/default_images%2Fvegetables.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";

  /**
   * Builds a new list on every call, so a caller can modify its copy without affecting other
   * callers. Entries follow the order of the adds: 12 URLs at indexes 0 to 11, with URL_EMPTY at
   * index 2. Reordering the adds changes which image each index returns.
   */
  public static ArrayList<String> getImagesArray() {
    ArrayList<String> imagesArray = new ArrayList<>();
    imagesArray.add(URL_CHICKEN);
    imagesArray.add(URL_EGGS);
    imagesArray.add(URL_EMPTY);
    imagesArray.add(URL_FISH);
    imagesArray.add(URL_LENTILS);
    imagesArray.add(URL_MEAT);
    imagesArray.add(URL_PASTA);
    imagesArray.add(URL_PORK);
    imagesArray.add(URL_RICE);
    imagesArray.add(URL_SALAD);
    imagesArray.add(URL_SOUP);
    imagesArray.add(URL_VEGETABLES);
    return imagesArray;
  }
}
