package androidx.test.core;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int view_tree_lifecycle_owner = 2131231279;
  }

  public static final class style {
    private style() {}

    public static int WhiteBackgroundDialogTheme = 2131886650;

    public static int WhiteBackgroundTheme = 2131886651;
  }
}
