// Stand-in for the click listener that the hand-written *_ViewBinding classes extend under this
// short name: ButterKnife's DebouncingOnClickListener, with its doClick named a.
package c.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {

    @Override
    public final void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
