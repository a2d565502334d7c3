/*
 * Launches the app from its manifest launcher activity under Robolectric with native graphics. It
 * waits until the home list, the banner and the row pictures have loaded, then prints every
 * visible non-empty text and writes a PNG screenshot of the window. start drives the whole run,
 * rowPicturesShown is the condition it polls for the rows, and printTexts walks the view tree.
 */
package com.garteno.zgcc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garteno.zgcc.utils.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app as its host would, from the manifest's launcher activity, against the stand-in
 * server; prints the texts on the screen and saves target/home.png. Not part of the test command:
 * mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        // The query is limited to this package, so it returns only the app's own entry activity;
        // get(0) takes the first match and throws if the manifest declares none.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context().getPackageName());
        ResolveInfo info = context().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // The class is loaded by the name the manifest gives, so the run follows whichever
        // activity is marked as launcher rather than a fixed class.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before findViewById is called.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        final ListView list = ((PullToRefreshListView) activity.findViewById(R.id.lv_special)).getRefreshableView();
        // Blocks until the list adapter holds more than three entries, so the capture shows loaded
        // rows rather than an empty list.
        waitFor(() -> list.getAdapter().getCount() > 3);
        final ViewGroup banner = (ViewGroup) activity.findViewById(R.id.viewpaper_main);
        waitFor(() -> banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        waitFor(() -> rowPicturesShown(list));
        View root = activity.getWindow().getDecorView();
        // Measures again with EXACTLY specs at the window's current size and lays out again, so
        // views that changed while the data loaded are placed before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        System.out.println("== " + type.getSimpleName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        printTexts(root);
        // ARGB_8888 at the decor view's size; the NATIVE graphics mode on the class is what makes
        // draw produce real pixels.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(screen));
        // The relative path resolves against the working directory; FileOutputStream throws if the
        // target directory does not exist.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /**
     * Returns false while any attached row has an iv_main or iv_bg ImageView with no drawable yet;
     * rows without those ids are skipped because findViewById gives null. It is true only once
     * more than two rows are attached: three finished rows give true, while two finished rows
     * still give false, so the wait goes on.
     */
    private static boolean rowPicturesShown(ListView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : new int[] {R.id.iv_main, R.id.iv_bg}) {
                ImageView picture = (ImageView) list.getChildAt(i).findViewById(id);
                if (picture != null && picture.getDrawable() == null) {
                    return false;
                }
            }
        }
        return list.getChildCount() > 2;
    }

    /**
     * Depth-first, parent before children; an INVISIBLE or GONE view is skipped together with its
     * whole subtree, even if a child is itself visible. TextView subclasses such as Button and
     * EditText are printed as well.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
