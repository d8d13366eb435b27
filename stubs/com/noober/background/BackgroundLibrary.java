// Stand-in for BackgroundLibrary (com.noober.background): inject() hooks bl_* layout attributes; the layouts here use none, so there is nothing to hook.
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {
    public static void inject(Context context) {
    }
}
