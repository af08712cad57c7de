/*
 * Binds a change-password screen's three password fields, title, button and button caps to a
 * ChangePasswordViewModel. Setters and LiveData change callbacks OR bits into mDirtyFlags under
 * the instance lock and request a rebind. executeBindings then takes a snapshot of the flags,
 * clears them and updates only the views whose bits are set. The bits are 0x1 for old password,
 * 0x2 for confirm password, 0x4 for new password, 0x8 for all-caps, 0x20 for the view model and
 * 0x40 for full invalidation. Typed text goes back to the view model through the three watcher
 * classes, and a button click goes through a ClickHandler to onChangePasswordClicked.
 */
package com.raltedor.platformapplication.binding;

import android.os.Build;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.presentation.account.viewmodel.ChangePasswordViewModel;
import com.raltedor.platformapplication.generated.callback.ClickHandler;

public class ChangePasswordBinding2 extends ChangePasswordLayoutBinding implements ClickHandler.ClickListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 6 to 9 of the bindings array, for views that are passed to the
   * superclass but have no bound expressions.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.old_password_tv, 6);
    sViewsWithIds.put(R.id.new_password_tv, 7);
    sViewsWithIds.put(R.id.confirm_password_tv, 8);
    sViewsWithIds.put(R.id.your_new_password_tv, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mRootLayout;
  @NonNull
  private final TextView mTitleView;
  // variables
  private long mDirtyFlags = -1;
  /**
   * Kept across rebinds; executeBindings creates each watcher lazily and points it at the current
   * view model.
   */
  private ChangePasswordBinding2.NewPasswordWatcher newPasswordWatcher;
  private ChangePasswordBinding2.ConfirmPasswordWatcher confirmPasswordWatcher;
  private ChangePasswordBinding2.OldPasswordWatcher oldPasswordWatcher;

  // listeners
  private final View.OnClickListener mCallback;

  public ChangePasswordBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 10-element array indexed by the layout's binding tags and by
    // sViewsWithIds, and the private constructor casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ChangePasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots; it matches local ids 0 to 2 in onFieldChange and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 3
        , (Button) bindings[4]
        , (TextView) bindings[8]
        , (EditText) bindings[3]
        , (EditText) bindings[2]
        , (EditText) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
    );
    this.changePasswordButton.setTag(null);
    this.oldPasswordEditText.setTag(null);
    this.newPasswordEditText.setTag(null);
    this.confirmPasswordEditText.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mTitleView = (TextView) bindings[5];
    this.mTitleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new ClickHandler(this, 1);
    // Sets the full-invalidation bit, so the first executeBindings fills every view and attaches
    // the click callback.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for an id this layout does not declare, so the caller can tell the variable
    // was not applied.
    boolean variableSet = true;
    if (BR.isTextCaps == variableId) {
      // A null Boolean is stored as is; executeBindings turns it into false through safeUnbox.
      setAllCapsEnabled((Boolean) variable);
    } else if (BR.signInClick == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((ChangePasswordViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAllCapsEnabled(Boolean allCapsEnabled) {
    this.mAllCapsEnabled = allCapsEnabled;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isTextCaps);
    super.requestRebind();
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
  }

  public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Every view-model group mask in executeBindings (0x61, 0x62, 0x64, 0x60) contains 0x20, so
      // a new view model refreshes all fields, the title and the watchers.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Also true right after construction, because the flags start at -1 and invalidateAll leaves
      // 0x40 set.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment is enough, because every mask tested in executeBindings includes 0x40.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is old, 1 is confirm and 2
    // is new password. Any other slot is reported as unhandled.
    switch (localFieldId) {
      case 0:
        return onChangeOldPassword((LiveData<String>) object, fieldId);
      case 1:
        return onChangeConfirmPassword((LiveData<String>) object, fieldId);
      case 2:
        return onChangeNewPassword((LiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeOldPassword(LiveData<String> oldPassword, int fieldId) {
    // fieldId 0 is the whole-value change of the LiveData. Only bit 0x1 is marked, so the next
    // pass rereads just the old password field.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeConfirmPassword(LiveData<String> confirmPassword, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeNewPassword(LiveData<String> newPassword, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared in one locked step, so a change that arrives while views
      // are updated sets fresh bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean allCapsEnabled = this.mAllCapsEnabled;
    String confirmPasswordGetValue = null;
    ChangePasswordViewModel viewModel = this.mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxAllCapsEnabled = false;
    ChangePasswordBinding2.OldPasswordWatcher oldPasswordAfterTextChanged = null;
    String titleText = null;
    ChangePasswordBinding2.NewPasswordWatcher newPasswordAfterTextChanged = null;
    ChangePasswordBinding2.ConfirmPasswordWatcher confirmPasswordAfterTextChanged = null;
    LiveData<String> newPassword = null;
    String newPasswordGetValue = null;
    String oldPasswordGetValue = null;
    LiveData<String> oldPassword = null;
    LiveData<String> confirmPassword = null;

    // 0x48 means the all-caps bit 0x8 or full invalidation 0x40.
    if ((dirtyFlags & 0x48L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxAllCapsEnabled = ViewDataBinding.safeUnbox(allCapsEnabled);
    }
    // 0x67 is the union of the three LiveData bits, the view-model bit and full invalidation.
    if ((dirtyFlags & 0x67L) != 0) {
      // 0x61 is old password 0x1, view model 0x20 or invalidation 0x40. For example, after
      // setViewModel the flags are 0x20, so slot 0 is re-registered on the new model's
      // oldPassword.
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          oldPassword = viewModel.oldPassword;
        }
        // With a null view model this registers null, which drops the observation held in slot 0.
        updateLiveDataRegistration(0, oldPassword);
        if (oldPassword != null) {
          oldPasswordGetValue = oldPassword.getValue();
        }
      }
      // With no view model the watcher locals stay null, so the field watchers below receive null.
      if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
        // the watchers are created once and only pointed at the current view model
        if (oldPasswordWatcher == null) {
          oldPasswordWatcher = new ChangePasswordBinding2.OldPasswordWatcher();
        }
        oldPasswordAfterTextChanged = oldPasswordWatcher.setValue(viewModel);
        if (confirmPasswordWatcher == null) {
          confirmPasswordWatcher = new ChangePasswordBinding2.ConfirmPasswordWatcher();
        }
        confirmPasswordAfterTextChanged = confirmPasswordWatcher.setValue(viewModel);
        titleText = viewModel.getTitleText();
        if (newPasswordWatcher == null) {
          newPasswordWatcher = new ChangePasswordBinding2.NewPasswordWatcher();
        }
        newPasswordAfterTextChanged = newPasswordWatcher.setValue(viewModel);
      }
      if ((dirtyFlags & 0x62L) != 0) {
        if (viewModel != null) {
          confirmPassword = viewModel.confirmPassword;
        }
        updateLiveDataRegistration(1, confirmPassword);
        if (confirmPassword != null) {
          confirmPasswordGetValue = confirmPassword.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          newPassword = viewModel.newPassword;
        }
        updateLiveDataRegistration(2, newPassword);
        if (newPassword != null) {
          newPasswordGetValue = newPassword.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x40L) != 0) {
      // mCallback never changes, so it is attached only on full invalidation.
      this.changePasswordButton.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      // Button.setAllCaps is available from API 14 on.
      if (getBuildSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        this.changePasswordButton.setAllCaps(androidxDatabindingViewDataBindingSafeUnboxAllCapsEnabled);
      }
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.oldPasswordEditText, oldPasswordGetValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // Only the after-text-changed slot is filled; the before and on-change slots and the inverse
      // listener are null.
      TextViewBindingAdapter.setTextWatcher(this.oldPasswordEditText, null, null, oldPasswordAfterTextChanged, null);
      TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, null, null, newPasswordAfterTextChanged, null);
      TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, null, null, confirmPasswordAfterTextChanged, null);
      TextViewBindingAdapter.setText(this.mTitleView, titleText);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      TextViewBindingAdapter.setText(this.newPasswordEditText, newPasswordGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.confirmPasswordEditText, confirmPasswordGetValue);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId is not checked because only one callback, id 1, exists. A click with no view model
    // does nothing.
    ChangePasswordViewModel viewModel = this.mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onChangePasswordClicked();
    }
  }

  /**
   * setValue returns null for a null model, so executeBindings passes no watcher in that case.
   * afterTextChanged forwards the edited text to onNewPasswordChanged and needs a non-null model
   * set first.
   */
  public static class NewPasswordWatcher implements TextViewBindingAdapter.AfterTextChanged {
    private ChangePasswordViewModel value;

    public NewPasswordWatcher setValue(ChangePasswordViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void afterTextChanged(Editable editable) {
      this.value.onNewPasswordChanged(editable);
    }
  }

  /**
   * Same pattern as NewPasswordWatcher, but it forwards to onConfirmPasswordChanged.
   */
  public static class ConfirmPasswordWatcher implements TextViewBindingAdapter.AfterTextChanged {
    private ChangePasswordViewModel value;

    public ConfirmPasswordWatcher setValue(ChangePasswordViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void afterTextChanged(Editable editable) {
      this.value.onConfirmPasswordChanged(editable);
    }
  }

  /**
   * Same pattern as NewPasswordWatcher, but it forwards to onOldPasswordChanged.
   */
  public static class OldPasswordWatcher implements TextViewBindingAdapter.AfterTextChanged {
    private ChangePasswordViewModel value;

    public OldPasswordWatcher setValue(ChangePasswordViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void afterTextChanged(Editable editable) {
      this.value.onOldPasswordChanged(editable);
    }
  }
}
