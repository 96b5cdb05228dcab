// Stand-in part of Firebase Remote Config: the continuation after the defaults are stored.
package d.c.c.t;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import d.c.c.t.q.ConfigContainer;

public class a {
    public static final SuccessContinuation<ConfigContainer, Void> a = container -> Tasks.forResult(null);
}
