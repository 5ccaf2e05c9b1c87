/*
 * Resolves color state lists and drawables by resource id for a Context. On API 23 and above,
 * color lookups go straight to the platform. Below that, a lookup first checks a per-Context
 * cache, then tries to inflate the resource as a state list file itself and caches what it
 * inflates, and otherwise falls back to ContextCompat. Each cached list carries the configuration
 * it was made under and is dropped on lookup once the Context's configuration no longer equals it.
 * Cache reads and writes run under one lock, and each thread reuses its own TypedValue for
 * resource type checks.
 */
package android.support.v7.b.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class b
{
    /**
     * Lock guarding every read and write of the cache map and of the arrays it holds.
     */
    private static final Object c;
    /**
     * Cache per Context, keyed by color resource id; a WeakHashMap does not keep its Context keys
     * alive, so entries can go once a Context is otherwise unreachable.
     */
    private static final WeakHashMap<Context, SparseArray<a>> b = new WeakHashMap<>(0);
    /**
     * One scratch TypedValue per thread, so type checks allocate once per thread and no two
     * threads share one.
     */
    private static final ThreadLocal<TypedValue> a_3;

    static {
        a_3 = new ThreadLocal<>();
        c = new Object();
    }
    
    private static void a(final Context context, final int n, final ColorStateList colorStateList) {
        synchronized (c) {
            SparseArray<a> sparseArray;
            if ((sparseArray = b.get(context)) == null) {
                sparseArray = new SparseArray<a>();
                b.put(context, sparseArray);
            }
            // Replaces any entry already stored for the same id and snapshots the current
            // configuration for the staleness check in d.
            sparseArray.append(n, new a(colorStateList, context.getResources().getConfiguration()));
        }
    }
    
    private static ColorStateList d(final Context context, final int n) {
        synchronized (c) {
            final SparseArray<a> sparseArray = b.get(context);
            if (sparseArray != null && sparseArray.size() > 0) {
                final a colorStateListCacheEntry = sparseArray.get(n);
                if (colorStateListCacheEntry != null) {
                    // Configuration.equals compares every field, so a rotation or locale change
                    // makes the entry stale; it is then removed and null is returned, so the
                    // caller inflates again.
                    if (colorStateListCacheEntry.b.equals(context.getResources().getConfiguration())) {
                        return colorStateListCacheEntry.a;
                    }
                    sparseArray.remove(n);
                }
            }
            return null;
        }
    }
    
    private static TypedValue a() {
        TypedValue value;
        if ((value = a_3.get()) == null) {
            value = new TypedValue();
            a_3.set(value);
        }
        return value;
    }
    
    private static ColorStateList c(final Context context, final int n) {
        // A plain color returns null here, so the caller skips XML parsing and uses the
        // ContextCompat path.
        if (e(context, n)) {
            return null;
        }
        final Resources resources = context.getResources();
        final XmlResourceParser xml = resources.getXml(n);
        try {
            return ColorStateList.createFromXml(resources, xml);
        }
        catch (Exception ex) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", ex);
            return null;
        }
    }
    
    private static boolean e(final Context context, final int n) {
        final Resources resources = context.getResources();
        final TypedValue typedValue = a();
        // Passing true resolves references, so an id that points at another color resource still
        // reports a color type.
        resources.getValue(n, typedValue, true);
        // A plain color, not a state list file
        return typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }
    
    public static ColorStateList a(final Context context, int n) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(n);
        }
        ColorStateList colorStateList;
        if ((colorStateList = d(context, n)) == null) {
            if ((colorStateList = c(context, n)) != null) {
                a(context, n, colorStateList);
            }
            else {
                // Lists from this fallback are not cached, so every call for such an id repeats
                // it.
                colorStateList = ContextCompat.getColorStateList(context, n);
            }
        }
        return colorStateList;
    }
    
    public static Drawable b(final Context context, final int n) {
        return AppCompatDrawableManager.get().getDrawable(context, n);
    }
    
    // A cached list together with the configuration it was inflated for
    private static class a
    {
        final ColorStateList a;
        final Configuration b;
        
        a(final ColorStateList colorStateList, final Configuration configuration) {
            this.a = colorStateList;
            this.b = configuration;
        }
    }
}
