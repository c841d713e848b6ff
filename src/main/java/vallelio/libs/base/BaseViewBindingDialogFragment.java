/*
 * Gives dialog fragments a view inflated from the binding type their subclass names, with no
 * parent attached, and runs initView, initData and initObserver once that view exists. showDialog
 * tags the fragment with its class's simple name, so callers can find it again with
 * findFragmentByTag.
 */
package vallelio.libs.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

/** A dialog that shows the view binding named by its type argument, then runs its hooks. */
public abstract class BaseViewBindingDialogFragment<VB> extends DialogFragment {
    private VB binding;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is made here, before onViewCreated, so the hooks run there can read
        // getBinding.
        binding = (VB) ViewBindings.inflate(this, inflater, container);
        return ViewBindings.root(binding);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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

    public ViewModelProvider getViewModelProvider() {
        return new ViewModelProvider(this);
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }
}
