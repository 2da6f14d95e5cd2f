/*
 * Abstract base for fragments that inflates a shared layout and gives subclasses a fixed setup
 * order through init(): first views, then data binding, then listeners. It also has helpers to add
 * or replace fragments in a container, and a single reusable blocking progress dialog. addFragment
 * works through this fragment's own manager. replaceFragment goes through the hosting activity's
 * support manager.
 */
package com.dalvenix.strawberry_play.common;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvenix.strawberry_play.R;

public abstract class BaseFragment extends Fragment {

    /**
     * Created lazily by showLoadingDialog and set back to null by hideLoadingDialog, so each show
     * after a hide builds a fresh dialog.
     */
    private ProgressDialog mProgressDialog;

    protected abstract void initView();
    protected abstract void bindDataWithUi();
    protected abstract void initListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_base, container, false);
    }

    /**
     * The order matters: views must be looked up before data is bound to them, and listeners are
     * attached last.
     */
    public void init() {
        initView();
        bindDataWithUi();
        initListener();
    }

    /**
     * Does nothing when the fragment has no manager. commitAllowingStateLoss lets the commit run
     * after state is saved, but the change may then be lost on restore.
     */
    public void addFragment(Fragment fragment, int containerViewId) {
        if (getFragmentManager() != null) {
            getFragmentManager()
                    .beginTransaction()
                    .add(containerViewId, fragment)
                    .commitAllowingStateLoss();
        }
    }

    public void replaceFragment(Fragment fragment, int containerViewId, boolean addToBackStack) {
        if (getActivity() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(containerViewId, fragment);
            if (addToBackStack) {
                // The class name is the back-stack entry name, so popBackStack can target it by
                // name.
                transaction.addToBackStack(fragment.getClass().getName());
            }
            transaction.commitAllowingStateLoss();
        }
    }

    public void showLoadingDialog(){
        if(mProgressDialog == null){
            mProgressDialog = new ProgressDialog(getContext(),R.style.DialogTheme);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            // The custom layout is set after show() so that it replaces the default ProgressDialog
            // content built while the dialog is shown.
            mProgressDialog.setContentView(R.layout.dialog_lollipop_progress);
        }
        // Covers an existing dialog that is no longer showing; a dialog just created above is
        // already showing, so this is skipped for it.
        if(!mProgressDialog.isShowing()){
            mProgressDialog.show();
        }
    }

    public void hideLoadingDialog()
    {
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
            // Clearing the field means the next showLoadingDialog creates the dialog again with
            // the current context.
            mProgressDialog=null;
        }
    }
}
