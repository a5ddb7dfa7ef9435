package one.video.calls.api.sdk;

public final class R {
  private R() {}

  public static final class string {
    public static int app_name = 2131951890;

    private string() {}
  }
}
