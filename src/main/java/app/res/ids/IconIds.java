/*
 * Fixed int identifiers for the bottom, left, right and top icon views, kept as compile-time
 * constants.
 */
package app.res.ids;

public final class IconIds {

  public static final int utvBottomIconView = 2131231271;

  public static final int utvLeftIconView = 2131231272;

  public static final int utvRightIconView = 2131231273;

  public static final int utvTopIconView = 2131231274;
}
