/*
 * End-icon behaviour whose reset() removes the text field layout's icon listener by setting it to
 * null.
 */
package app.core;

public class TextFieldAdapter extends EndIconBehavior {
  public TextFieldAdapter(com.google.android.material.textfield.a_2 textField) {
    super(textField);
  }

  @Override
  public void reset() {
    layout.setIconListener(null);
  }
}
