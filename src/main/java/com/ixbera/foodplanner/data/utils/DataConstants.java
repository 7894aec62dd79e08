/*
 * Constant Android resource URIs for the bundled default images, plus a method that gathers them
 * into a list. Each URI uses the android.resource scheme with the package name, the resource type
 * and the drawable name. Renaming a drawable or changing the package id stops that URI from
 * resolving.
 */
package com.ixbera.foodplanner.data.utils;

import java.util.ArrayList;

/**
 * Uris of the default images, PNG files in res/drawable-nodpi that ship with the app. Glide loads
 * them as it loads the uploaded pictures.
 */
public class DataConstants {

  public static final String URL_CHICKEN = "android.resource://com.ixbera.foodplanner/drawable/chicken";
  public static final String URL_EGGS = "android.resource://com.ixbera.foodplanner/drawable/eggs";
  public static final String URL_EMPTY = "android.resource://com.ixbera.foodplanner/drawable/empty";
  public static final String URL_FISH = "android.resource://com.ixbera.foodplanner/drawable/fish";
  public static final String URL_LENTILS = "android.resource://com.ixbera.foodplanner/drawable/lentils";
  public static final String URL_MEAT = "android.resource://com.ixbera.foodplanner/drawable/meat";
  public static final String URL_PASTA = "android.resource://com.ixbera.foodplanner/drawable/pasta";
  public static final String URL_PORK = "android.resource://com.ixbera.foodplanner/drawable/pork";
  public static final String URL_RICE = "android.resource://com.ixbera.foodplanner/drawable/rice";
  public static final String URL_SALAD = "android.resource://com.ixbera.foodplanner/drawable/salad";
  public static final String URL_SOUP = "android.resource://com.ixbera.foodplanner/drawable/soup";
  public static final String URL_VEGETABLES = "android.resource://com.ixbera.foodplanner/drawable/vegetables";

  /**
   * Builds a new list on each call, so a caller can add to it or sort it without changing what the
   * next caller gets. The order is alphabetical by constant, with 12 entries and the empty image
   * at index 2. Any code that picks an image by position relies on this order.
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
