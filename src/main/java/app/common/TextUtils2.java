package app.common;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextUtils2 {
  public static final Gson gson = new Gson();

  /**
   * Returns the observable's text trimmed, or an empty string when it holds null.
   */
  public static final String trimmedText(ObservableField<String> observable) {

    Intrinsics.checkNotNullParameter(observable, "<this>");
    String s = observable.get();

    // A null value stays null here so the next line can map it to an empty string instead of
    // trimming.
    String orEmpty = s != null ? StringsKt.trim(s).toString() : null;

    return orEmpty == null ? "" : orEmpty;

  }

  /**
   * Returns the observable's text as it is, or an empty string when it holds null.
   */
  public static final String valueOrEmpty(ObservableField<String> observable) {
    String s = observable.get();
    return s == null ? "" : s;
  }
}
