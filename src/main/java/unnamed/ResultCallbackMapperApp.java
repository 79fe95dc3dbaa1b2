package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * The app kind of ResultCallbackMapper (left out: its other kinds are lambdas of screens that no
 * code creates): 6, the damage description field's value change, which forwards the text only
 * while it is at most 128 characters long.
 */
public final class ResultCallbackMapperApp implements Function1 {

	public final Function1 callback;
	public final int kind;

	public ResultCallbackMapperApp(Function1 callback1, int kind) {
		this.kind = kind;
		this.callback = callback1;
	}

	@Override
	public final Object invoke(Object value) {
		KotlinUnit unit = KotlinUnit.instance;
		TextFieldValue textFieldValue = (TextFieldValue) value;
		Intrinsics.checkNotNullParameter(textFieldValue, "it");
		// Longer text is dropped, not cut. 128 characters are forwarded, but 129 forward
		// nothing.
		if (textFieldValue.getText().length() <= 128) {
			this.callback.invoke(textFieldValue.getText());
		}
		return unit;
	}
}
