package com.ralnorix.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import apistub.ApiServer;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.lxj.xpopup.core.BasePopupView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;
import rxhttp.RxHttpPlugins;

/**
 * The start: runs the app from its launcher under Robolectric, the way a phone hosts it, with the API server
 * stand-in behind it. Not a test (Surefire's default includes skip its name). Steps, comma separated, from
 * -Dsteps=... or a file -Dsteps=@file: "tap:&lt;view id name&gt;[:n]" (the n-th such view of the topmost layer
 * that has one: a dialog, a popup, the screen; android:button1 for a dialog button), "back",
 * "wait:&lt;seconds of app time&gt;", "allow" / "deny" (answers the system's VPN consent screen), "launch" (opens
 * the closed app again), "offline" / "online" (the device's network; offline first, the app opens offline).
 * After each step it prints the activity on top with its visible texts, the toasts shown and the web page
 * loaded, and saves a PNG to -Dshots (default target/shots).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
  /**
   * Started once for the whole class, before any app code reads the URL property below.
   */
  private static ApiServer server;
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private int shot;
  /** The last request to the system (the VPN consent screen), answered by the steps allow / deny. */
  private Intent outside;
  private int toastsShown;
  private Bitmap screen;
  /** The device's network while online. */
  private NetworkInfo network;

  @BeforeClass
  public static void startServer() throws Exception {
    // Port 0 takes any free port; the chosen address is published through the property that
    // NetManagerHolder.initHttpSDK prefers over its own base URL.
    server = ApiServer.start(0);
    System.setProperty("ralnorix.api.url", server.url());
  }

  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // What Android does at process start and Robolectric does not: create the manifest's providers.
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    Robolectric.setupContentProvider(UtilsFileProvider.class);
    // Saved before any offline step runs, so online can put this same network back.
    network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    String steps = System.getProperty("steps", "wait:6");
    if (steps.startsWith("@")) {
      steps = new String(Files.readAllBytes(new File(steps.substring(1)).toPath())).trim();
    }
    List<String> list = new ArrayList<>();
    // Commas and newlines both separate steps, so a step file may list one step per line; blank
    // entries are dropped.
    for (String step : steps.split("[,\\n]")) {
      if (!step.trim().isEmpty()) {
        list.add(step.trim());
      }
    }
    // offline as the first step: the app opens on a device without network
    if (!list.isEmpty() && list.get(0).equals("offline")) {
      setOnline(false);
      list.remove(0);
    }
    open();
    report("start");
    for (String step : list) {
      // Taken before the step runs: launch, offline, online and wait still work once the app has
      // closed, while other steps only print that it closed.
      boolean closed = stack.isEmpty();
      if (step.equals("launch")) {
        if (closed) {
          open();
        } else {
          System.out.println("launch: the app is still open");
        }
      } else if (step.equals("offline") || step.equals("online")) {
        setOnline(step.equals("online"));
      } else if (step.startsWith("wait:")) {
        // wait:1.5 gives 1500 ms, run as slices of 500, 500 and 500; wait:0.2 gives a single 200
        // ms slice.
        long ms = (long) (Double.parseDouble(step.substring(5)) * 1000);
        for (long t = 0; t < ms; t += 500) {
          shadowOf(Looper.getMainLooper()).idleFor(Math.min(500, ms - t), TimeUnit.MILLISECONDS);
          // Settling between slices lets activities start and finish during a long wait instead of
          // only at its end.
          settle(true);
        }
      } else if (closed) {
        System.out.println(step + ": the app has closed");
      } else if (step.equals("back")) {
        Activity top = stack.peek().get();
        // Both halves are sent because the back action follows the key release, not the press.
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      } else if ((step.equals("allow") || step.equals("deny")) && outside != null) {
        if (step.equals("allow")) {
          // A null prepare result makes later VpnService.prepare calls report consent as already
          // given.
          ShadowVpnService.setPrepareResult(null); // the system now holds the consent
        }
        // Delivered to the top activity as if the system screen had returned, with the original
        // request intent.
        shadowOf(stack.peek().get()).receiveResult(outside,
            step.equals("allow") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        outside = null;
      } else if (step.startsWith("tap:")) {
        String name = step.substring(4);
        int n = 1;
        // "tap:android:button1:2" gives name android:button1 and n 2; "tap:android:button1" has no
        // numeric suffix and keeps n 1.
        if (name.matches(".*:\\d+")) {
          n = Integer.parseInt(name.substring(name.lastIndexOf(':') + 1));
          name = name.substring(0, name.lastIndexOf(':'));
        }
        View v = find(name, n);
        // a touch on a view that takes no clicks reaches its nearest clickable parent
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
          v = (View) v.getParent();
        }
        // Prints performClick's result, which is true only when a click listener ran.
        System.out.println("tap " + step.substring(4) + (v == null ? ": no such view" : ": " + v.performClick()));
      } else {
        System.out.println("unknown step " + step);
      }
      // Settles after every step, so the report sees the step's full effect.
      settle(false);
      report(step);
    }
  }

  /** Opens the app from its launcher icon. */
  private void open() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    settle(false);
  }

  /** Turns the device's network, and with it the API server's answering, off or on. */
  private void setOnline(boolean online) throws Exception {
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    shadowOf(cm).setActiveNetworkInfo(online ? network : null);
    server.setOnline(online);
    System.out.println("network " + (online ? "on" : "off"));
  }

  @SuppressWarnings("unchecked")
  private void start(Intent intent) throws ClassNotFoundException {
    // An intent with no component leaves the app (such as the VPN consent screen); it waits here
    // until allow or deny.
    if (intent.getComponent() == null) {
      System.out.println("(outside the app, answer with allow or deny) " + intent);
      outside = intent;
      return;
    }
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    // A finishing top is not paused here; settle pauses, stops and destroys it.
    if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
      stack.peek().pause();
    }
    // setup() takes the new activity through create, start and resume, so it is on top and visible
    // at once.
    stack.push(Robolectric.buildActivity(cls, intent).setup());
  }

  /**
   * Runs the main looper and the app's background requests until nothing new happens. quick: returns at once
   * when nothing changed and no request is under way, so a long wait stays quick.
   */
  private void settle(boolean quick) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Returns only after six rounds in a row with no change and no running request, at least 300
    // ms of real time given the 50 ms sleeps.
    for (int quiet = 0; quiet < 6; ) {
      shadowOf(Looper.getMainLooper()).idle();
      // a frame when the screen has changed, as a phone draws one
      View decor = stack.isEmpty() ? null : stack.peek().get().getWindow().getDecorView();
      if (decor != null && (decor.isDirty() || decor.isLayoutRequested())) {
        frame();
      }
      boolean changed = false;
      Intent next;
      while ((next = shadowOf(app).getNextStartedActivity()) != null) {
        start(next);
        changed = true;
      }
      // Finished controllers are gathered first, because removing from the deque while iterating
      // it would throw ConcurrentModificationException.
      List<ActivityController<? extends Activity>> finished = new ArrayList<>();
      for (ActivityController<? extends Activity> c : stack) {
        if (c.get().isFinishing()) {
          finished.add(c);
        }
      }
      for (ActivityController<? extends Activity> c : finished) {
        // Only when the finished activity was on top does the one below receive its result and
        // resume.
        boolean wasTop = c == stack.peek();
        stack.remove(c);
        c.pause().stop().destroy();
        changed = true;
        if (wasTop && !stack.isEmpty()) {
          Activity below = stack.peek().get();
          shadowOf(below).receiveResult(c.getIntent(), shadowOf(c.get()).getResultCode(),
              shadowOf(c.get()).getResultIntent());
          stack.peek().resume();
        }
      }
      // Counts OkHttp calls still running on background threads, which the main looper idle does
      // not wait for.
      boolean requests = RxHttpPlugins.getOkHttpClient().dispatcher().runningCallsCount() > 0;
      if (quick && !changed && !requests) {
        return;
      }
      // After the first round the loop always settles fully, even in quick mode.
      quick = false;
      // quiet rounds give the requests on background threads time to answer
      quiet = changed || requests ? 0 : quiet + 1;
      Thread.sleep(50);
    }
  }

  /** The n-th shown view with that id in the topmost layer that has one: a dialog, a popup, the screen. */
  private View find(String name, int n) {
    Activity top = stack.peek().get();
    // An "android:" prefix looks the id up among the platform's resources, otherwise among the
    // app's.
    String pkg = name.startsWith("android:") ? "android" : top.getPackageName();
    int id = top.getResources().getIdentifier(name.replace("android:", ""), "id", pkg);
    List<View> layers = new ArrayList<>();
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      layers.add(dialog.getWindow().getDecorView());
    }
    ViewGroup content = top.findViewById(android.R.id.content);
    // Popups are children of the content view; the last child is drawn on top, so it is searched
    // first.
    for (int i = content.getChildCount() - 1; i >= 0; i--) {
      if (content.getChildAt(i) instanceof BasePopupView) {
        layers.add(content.getChildAt(i));
      }
    }
    layers.add(top.getWindow().getDecorView());
    for (View layer : layers) {
      List<View> found = new ArrayList<>();
      collect(layer, id, found);
      if (!found.isEmpty()) {
        // The first layer holding any match decides; asking for more matches than it has gives
        // null without trying lower layers.
        return found.size() >= n ? found.get(n - 1) : null;
      }
    }
    return null;
  }

  private void collect(View v, int id, List<View> found) {
    // A view that is not shown hides its whole subtree from the search.
    if (!v.isShown()) {
      return;
    }
    if (v.getId() == id) {
      found.add(v);
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        collect(g.getChildAt(i), id, found);
      }
    }
  }

  private void report(String step) throws Exception {
    System.out.println("== after " + step);
    List<android.widget.Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    // toastsShown carries over between reports, so each toast is printed once.
    for (; toastsShown < toasts.size(); toastsShown++) {
      // the app's toasts (utilcode's ToastUtils) carry their text in a view of their own
      View view = toasts.get(toastsShown).getView();
      TextView message = view == null ? null : view.findViewById(android.R.id.message);
      System.out.println("   toast: \"" + (message == null ? "" : message.getText()) + "\"");
    }
    if (stack.isEmpty()) {
      System.out.println("   no activity: the app has closed");
      return;
    }
    // the screen as drawn now: a drawer, say, moves only when a frame is drawn
    Bitmap bitmap = frame();
    Activity top = stack.peek().get();
    System.out.println("   on top: " + top.getClass().getSimpleName());
    walk(top.getWindow().getDecorView());
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("   dialog:");
      walk(dialog.getWindow().getDecorView());
    }
    File dir = new File(System.getProperty("shots", "target/shots")).getAbsoluteFile();
    dir.mkdirs();
    // The counter runs across all reports, as in "03-MainActivity.png", so shots sort in step
    // order.
    File out = new File(dir, String.format("%02d-%s.png", shot++, top.getClass().getSimpleName()));
    try (OutputStream os = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("   screenshot: " + out);
  }

  /** Draws a frame of the top screen, as a phone does while it shows it. */
  private Bitmap frame() {
    View decor = stack.peek().get().getWindow().getDecorView();
    // Always laid out at a fixed 480×800, the size of the saved shots.
    decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 480, 800);
    // One bitmap is reused and cleared to transparent before each frame, so nothing from the
    // previous screen remains.
    if (screen == null) {
      screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    }
    screen.eraseColor(0);
    decor.draw(new Canvas(screen));
    return screen;
  }

  private void walk(View v) {
    // Only the view's own visibility is checked; a GONE or INVISIBLE view skips its whole subtree.
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    if (v instanceof WebView) {
      System.out.println("   WebView: " + shadowOf((WebView) v).getLastLoadedUrl());
    }
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      String id = "";
      if (v.getId() != View.NO_ID) {
        try {
          id = " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
          id = "";
        }
      }
      System.out.println("   " + v.getClass().getSimpleName() + id + ": \"" + ((TextView) v).getText() + "\"");
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        walk(g.getChildAt(i));
      }
    }
  }
}
