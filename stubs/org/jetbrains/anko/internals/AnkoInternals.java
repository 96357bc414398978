// Stand-in for Anko's AnkoInternals (org.jetbrains.anko), which no registry serves: only the member
// that the app calls, written from its caller.
package org.jetbrains.anko.internals;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {

    /** Starts the activity cls with each pair as an intent extra. */
    public static void internalStartActivity(Context context, Class<?> cls, Pair[] params) {
        Intent intent = new Intent(context, cls);
        for (Pair param : params) {
            // Every value is cast to Serializable; Anko also accepts Parcelable values.
            intent.putExtra((String) param.getFirst(), (Serializable) param.getSecond());
        }
        context.startActivity(intent);
    }
}
