/*
 * Binds a contact-entry form whose single text field takes either an email or a phone number,
 * switching the hint and the country code picker by the isEmail flag. A ContactInputPresenter
 * supplies the observed inputText LiveData and receives text edits, checkbox changes and submit
 * clicks through two small adapter classes and a ClickHandler. Setters and LiveData changes OR
 * bits into mDirtyFlags. executeBindings snapshots and clears those bits, then rewires listeners,
 * the LiveData registration and view state only for the groups whose bits are set. The adapters
 * are created once and reused, with their presenter swapped on each rebind that changes the
 * presenter.
 */
package com.raltedor.platformapplication.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hbb20.CountryCodePicker;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.epoxy.ContactItemModel;
import com.raltedor.platformapplication.presentation.account.viewmodel.ContactInputPresenter;
import com.raltedor.platformapplication.generated.callback.ClickHandler;

public class ContactInputBinding extends ContactInputBindingBase implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // One bit per bound value; 0x10 requests a full rebind.
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    private EmailTextWatcher mEmailWatcher;
    private CountryCheckedListener mCheckedListener;

    private final View.OnClickListener mClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the country code container's id to slot 5 of the bindings array, where the
        // constructor reads it.
        sViewsWithIds.put(R.id.country_code_cl, 5);
    }

    public ContactInputBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 checkbox, 2 edit text, 3 country code picker, 4 action button, 5
        // country code container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the presenter's inputText LiveData registered in executeBindings; a
                // change there rebinds only the input text.
                return onChangePresenterInputText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.countryValue:
                setItem((ContactItemModel) variable);
                break;
            case BR.isEmail:
                setIsEmail((Boolean) variable);
                break;
            case BR.viewModel:
                setPresenter((ContactInputPresenter) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onChangePresenterInputText(LiveData<String> PresenterInputText, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning false for other ids tells the caller no rebind
        // is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(ContactItemModel item) {
        this.mItem = item;
    }

    public void setIsEmail(Boolean isEmail) {
        this.mIsEmail = isEmail;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEmail);
        super.requestRebind();
    }

    public void setPresenter(ContactInputPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Reads the presenter at click time, so a click after setPresenter(null) does nothing.
        ContactInputPresenter presenter = this.mPresenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onSubmitClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEmail = this.mIsEmail;
        ContactInputPresenter presenter = this.mPresenter;
        LiveData<String> presenterInputText = null;
        CountryCheckedListener checkedChangeListener = null;
        EmailTextWatcher inputTextWatcher = null;
        String inputText = null;
        String hint = null;
        int countryCodePickerVisibility = 0;
        boolean emailMode = false;

        // 0x14 means isEmail changed or a full rebind. A null isEmail leaves emailMode false, so
        // the form falls back to phone mode, with the picker VISIBLE and the phone number hint;
        // with true the picker is GONE and the hint is the email string.
        if ((dirtyFlags & 0x14L) != 0) {
            if (isEmail != null) {
                emailMode = safeUnbox(isEmail);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (emailMode) {
                    // These bits go into the local copy only, after mDirtyFlags was already
                    // cleared.
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            countryCodePickerVisibility = emailMode ? View.GONE : View.VISIBLE;
            hint = emailMode ? inputEditText.getResources().getString(R.string.email_id) : inputEditText.getResources().getString(R.string.phone_number_label);
        }

        // 0x19 covers a LiveData change (0x1), a new presenter (0x8) or a full rebind (0x10); the
        // nested 0x18 test keeps a plain text change from rebuilding listeners.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (presenter != null) {
                    // The watcher is created lazily and then kept, so later presenters reuse the
                    // same instance; setPresenter hands it back only when the presenter is
                    // non-null.
                    if (mEmailWatcher == null) {
                        mEmailWatcher = new EmailTextWatcher();
                    }
                    inputTextWatcher = mEmailWatcher.setPresenter(presenter);
                }
                if (presenter != null) {
                    if (mCheckedListener == null) {
                        mCheckedListener = new CountryCheckedListener();
                    }
                    checkedChangeListener = mCheckedListener.setPresenter(presenter);
                }
            }

            // Without a presenter, presenterInputText stays null and slot 0 is unregistered, so a
            // previous presenter's LiveData stops triggering rebinds.
            if (presenter != null) {
                presenterInputText = presenter.inputText;
            }
            // Re-registering slot 0 on each pass moves observation to the current presenter's
            // LiveData, whose changes then reach onChangePresenterInputText.
            updateLiveDataRegistration(0, presenterInputText);

            if (presenterInputText != null) {
                // getValue may return null before the LiveData holds a value; the edit text is
                // then set to null.
                inputText = presenterInputText.getValue();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener is final and never changes, so it is attached only on a full
            // rebind.
            this.actionButton.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With no presenter both adapters stay null and are passed as null to the checkbox and
            // the edit text.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedChangeListener, null);
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null,
                    inputTextWatcher, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.countryCodePicker.setVisibility(countryCodePickerVisibility);
            this.inputEditText.setHint(hint);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs for the same bits that computed inputText, so the field follows the LiveData
            // value; TextViewBindingAdapter.setText skips the write when the text is unchanged,
            // which keeps the cursor in place as the user types.
            TextViewBindingAdapter.setText(this.inputEditText, inputText);
        }
    }

    private ContactInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single observed slot used for inputText.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (AppCompatCheckBox) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (CountryCodePicker) bindings[3]
                , (EditText) bindings[2]
        );
        this.actionButton.setTag(null);
        this.checkBox.setTag(null);
        this.countryCodePicker.setTag(null);
        this.inputEditText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onClick, which ignores it since there is
        // only one clickable view.
        this.mClickListener = new ClickHandler(this, 1);
        // Runs after mClickListener is assigned, because the first full rebind attaches it to the
        // action button.
        invalidateAll();
    }

    /**
     * Forwards each edit to the presenter's onInputChanged; executeBindings attaches it only while
     * a presenter is set, so presenter is non-null whenever the edit text calls it.
     */
    public static class EmailTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private ContactInputPresenter presenter;

        public EmailTextWatcher setPresenter(ContactInputPresenter presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter makes executeBindings attach no watcher at all.
            return (presenter == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            this.presenter.onInputChanged(arg0);
        }
    }

    /**
     * Checkbox counterpart of EmailTextWatcher: it forwards the button and its checked state to
     * the presenter's onCheckChanged and is attached under the same presenter rule.
     */
    public static class CountryCheckedListener implements CompoundButton.OnCheckedChangeListener {
        private ContactInputPresenter presenter;

        public CountryCheckedListener setPresenter(ContactInputPresenter presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.presenter.onCheckChanged(arg0, arg1);
        }
    }

}
