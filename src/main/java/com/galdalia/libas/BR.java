/*
 * Maps a fixed set of property names to distinct int ids from 0 to 31, so code can refer to each
 * property by a compile-time constant rather than by its name string.
 */
package com.galdalia.libas;

public class BR {
  /**
   * _all takes 0, and the other names follow in alphabetical order, so inserting a name in that
   * order would shift the id of every name after it.
   */
  public static final int _all = 0;

  public static final int againPwd = 1;

  public static final int array = 2;

  public static final int arrayKey = 3;

  public static final int commit_type = 4;

  public static final int error = 5;

  public static final int id = 6;

  public static final int imageUrl = 7;

  public static final int left = 8;

  public static final int leftFontSize = 9;

  public static final int list = 10;

  public static final int listKey = 11;

  public static final int map = 12;

  public static final int mapKey = 13;

  public static final int model = 14;

  public static final int name = 15;

  public static final int newPwd = 16;

  public static final int num = 17;

  public static final int oldPwd = 18;

  public static final int progress = 19;

  public static final int right = 20;

  public static final int rightFontSize = 21;

  public static final int search = 22;

  public static final int showTag = 23;

  public static final int status = 24;

  public static final int str = 25;

  public static final int text = 26;

  public static final int that = 27;

  /**
   * tiitle (28) and title (30) are separate names with separate ids, so a value keyed by one is
   * never found under the other.
   */
  public static final int tiitle = 28;

  public static final int time = 29;

  public static final int title = 30;

  public static final int titleMin = 31;
}
