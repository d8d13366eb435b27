package com.ralnorix.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import com.blankj.utilcode.util.UtilsFileProvider;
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

/**
 * The start: runs the app from its launcher under Robolectric, the way a phone hosts it, with the API server
 * stand-in behind it. Not a test (Surefire's default includes skip its name). Steps, comma separated, from
 * -Dsteps=... or a file -Dsteps=@file: "tap:&lt;view id name&gt;" (android:button1 for a dialog button),
 * "back", "wait:&lt;seconds of app time&gt;", "allow" / "deny" (answers the system's VPN consent screen). After each step it prints the activity on top with its visible
 * texts and saves a PNG to -Dshots (default target/shots).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private int shot;
  /** The last request to the system (the VPN consent screen), answered by the steps allow / deny. */
  private Intent outside;

  @BeforeClass
  public static void startServer() throws Exception {
    System.setProperty("ralnorix.api.url", apistub.ApiServer.start(0).url());
  }

  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // What Android does at process start and Robolectric does not: create the manifest's providers.
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    Robolectric.setupContentProvider(UtilsFileProvider.class);
    start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    settle();
    report("start");
    String steps = System.getProperty("steps", "wait:6");
    if (steps.startsWith("@")) {
      steps = new String(Files.readAllBytes(new File(steps.substring(1)).toPath())).trim();
    }
    for (String step : steps.split("[,\\n]")) {
      step = step.trim();
      if (step.isEmpty() || stack.isEmpty()) {
        continue;
      }
      if (step.equals("back")) {
        Activity top = stack.peek().get();
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      } else if ((step.equals("allow") || step.equals("deny")) && outside != null) {
        if (step.equals("allow")) {
          ShadowVpnService.setPrepareResult(null); // the system now holds the consent
        }
        shadowOf(stack.peek().get()).receiveResult(outside,
            step.equals("allow") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        outside = null;
      } else if (step.startsWith("wait:")) {
        long ms = (long) (Double.parseDouble(step.substring(5)) * 1000);
        for (long t = 0; t < ms; t += 500) {
          shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
          settle();
        }
      } else if (step.startsWith("tap:")) {
        View v = find(step.substring(4));
        System.out.println("tap " + step.substring(4) + (v == null ? ": no such view" : ": " + v.performClick()));
      } else {
        System.out.println("unknown step " + step);
      }
      settle();
      report(step);
    }
  }

  @SuppressWarnings("unchecked")
  private void start(Intent intent) throws ClassNotFoundException {
    if (intent.getComponent() == null) {
      System.out.println("(outside the app, answer with allow or deny) " + intent);
      outside = intent;
      return;
    }
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
      stack.peek().pause();
    }
    stack.push(Robolectric.buildActivity(cls, intent).setup());
  }

  /** Runs the main looper and the app's background requests until nothing new happens. */
  private void settle() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    for (int quiet = 0; quiet < 6; ) {
      shadowOf(Looper.getMainLooper()).idle();
      boolean changed = false;
      Intent next;
      while ((next = shadowOf(app).getNextStartedActivity()) != null) {
        start(next);
        changed = true;
      }
      List<ActivityController<? extends Activity>> finished = new ArrayList<>();
      for (ActivityController<? extends Activity> c : stack) {
        if (c.get().isFinishing()) {
          finished.add(c);
        }
      }
      for (ActivityController<? extends Activity> c : finished) {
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
      // quiet rounds give the requests on background threads time to answer
      quiet = changed ? 0 : quiet + 1;
      Thread.sleep(50);
    }
  }

  private View find(String name) {
    Activity top = stack.peek().get();
    String pkg = name.startsWith("android:") ? "android" : top.getPackageName();
    int id = top.getResources().getIdentifier(name.replace("android:", ""), "id", pkg);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) {
      return dialog.findViewById(id);
    }
    return top.findViewById(id);
  }

  private void report(String step) throws Exception {
    System.out.println("== after " + step);
    if (stack.isEmpty()) {
      System.out.println("   no activity: the app has closed");
      return;
    }
    Activity top = stack.peek().get();
    System.out.println("   on top: " + top.getClass().getSimpleName());
    walk(top.getWindow().getDecorView());
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("   dialog:");
      walk(dialog.getWindow().getDecorView());
    }
    View decor = top.getWindow().getDecorView();
    decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 480, 800);
    Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    File dir = new File(System.getProperty("shots", "target/shots")).getAbsoluteFile();
    dir.mkdirs();
    File out = new File(dir, String.format("%02d-%s.png", shot++, top.getClass().getSimpleName()));
    try (OutputStream os = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("   screenshot: " + out);
  }

  private void walk(View v) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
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
