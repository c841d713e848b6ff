/*
 * Gives activities a content view inflated from the binding type their subclass names. It pads the
 * root below the status bar, then calls initView, initData and initObserver in that order, so each
 * hook can use getBinding. getBinding returns null until onCreate has run.
 */
package vallelio.libs.base;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

/** An activity that shows the view binding named by its type argument, then runs its hooks. */
public abstract class BaseViewBindingActivity<VB> extends FragmentActivity {
    private VB binding;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (VB) ViewBindings.inflate(this, getLayoutInflater(), null);
        View root = ViewBindings.root(binding);
        setContentView(root);
        // The identifier is 0 when the system dimension is missing; the top padding then starts
        // from 0 instead of reading an invalid resource.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int top = applyStatusBarHeight(id == 0 ? 0 : getResources().getDimensionPixelSize(id));
        // Only the top padding changes; left, right and bottom keep what the layout set.
        root.setPadding(root.getPaddingLeft(), top, root.getPaddingRight(), root.getPaddingBottom());
        initView();
        initData();
        initObserver();
    }

    public VB getBinding() {
        return binding;
    }

    protected void initView() {}

    protected void initData() {}

    protected void initObserver() {}

    public <T> void observe(LiveData<T> liveData, Observer<? super T> observer) {
        liveData.observe(this, observer);
    }

    public ViewModelProvider getViewModelProvider() {
        return new ViewModelProvider(this);
    }

    /** Gets the status bar's height; returns the top padding that the content keeps. */
    protected int applyStatusBarHeight(int statusBarHeight) {
        return statusBarHeight;
    }
}
