// Stand-in part of Firebase Remote Config: the continuation after a fetch.
package d.c.c.t;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import d.c.c.t.q.ConfigContainer;

public class f_2 {
    public static final SuccessContinuation<ConfigContainer, Void> a = container -> Tasks.forResult(null);
}
