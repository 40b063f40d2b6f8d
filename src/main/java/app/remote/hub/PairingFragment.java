/*
 * Collects a pairing PIN and reports it, or a cancellation, to the context it is attached to,
 * which must implement OnPairingListener. OK disables the field and button before passing the text
 * on, and onResume empties the field. onPause always reports a cancellation, so the listener hears
 * onPairingCancelled when the fragment goes away even after a PIN was submitted.
 */
package app.remote.hub;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talsator.all.remote.control.R;

import java.util.Objects;

public class PairingFragment extends Fragment {

   private EditText pinField;
   private Button okButton;

   private OnPairingListener listener;

   public PairingFragment() {
   }

   /**
    * Hides the keyboard of the PIN field's window; it stays hidden if it already was.
    */
   private void hideKeyboard() {
      FragmentActivity activity = getActivity();
      Objects.requireNonNull(activity);
      InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      Objects.requireNonNull(imm);
      imm.hideSoftInputFromWindow(pinField.getWindowToken(), 0);
   }

   private void onCancelClicked(View view) {
      hideKeyboard();
      listener.onPairingCancelled();
   }

   /**
    * Disabling both controls before calling the listener keeps a second tap from submitting again.
    */
   private void onOkClicked(View view) {
      hideKeyboard();
      okButton.setEnabled(false);
      pinField.setEnabled(false);
      listener.onPinSubmitted(pinField.getText().toString());
   }

   /**
    * Shows the keyboard for the PIN field; it stays shown if it already was. It is called from both
    * onAttach and onCreateView, before the field is on screen, so the request is posted.
    */
   private void showKeyboard() {
      FragmentActivity activity = getActivity();
      Objects.requireNonNull(activity);
      InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      Objects.requireNonNull(imm);
      activity.getWindow().getDecorView().post(() -> {
         pinField.requestFocus();
         imm.showSoftInput(pinField, InputMethodManager.SHOW_FORCED);
      });
   }

   @Override
   public void onResume() {
      super.onResume();
      pinField.setText("");
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      if (context instanceof OnPairingListener) {
         listener = (OnPairingListener) context;
      } else {
         throw new ClassCastException(context.toString() + " must implement OnPairingListener");
      }
      showKeyboard();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {

      showKeyboard();
      View view = inflater.inflate(R.layout.fragment_pairing, container, false);
      pinField = view.findViewById(R.id.pairing_pin);
      Button cancelButton = view.findViewById(R.id.pairing_cancel);
      Log.v(">>>Pairing","Check");
      cancelButton.setOnClickListener(this::onCancelClicked);

      okButton = view.findViewById(R.id.pairing_ok);
      okButton.setOnClickListener(this::onOkClicked);

      return view;

   }

   @Override
   public void onPause() {
      super.onPause();
      listener.onPairingCancelled();
   }

   /**
    * onPinSubmitted receives the raw field text, which may be empty. onPairingCancelled can arrive
    * twice, once from the cancel button and once from onPause.
    */
   public interface OnPairingListener {
      void onPinSubmitted(String code);

      void onPairingCancelled();
   }
}
