package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.fbas.fismobile.R;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.TouchableMovementMethod;
import com.klinker.android.link_builder.TouchableSpan;
import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.BalanceInfo;
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus;
import com.zenrador.fismobile.view.OutlineProgressBar;

import app.base.ActivityResultParams;
import app.base.BaseBindingActivity;
import app.parallel.MoneyFormats;
import app.fragment.DispatchingClickListener;
import app.result.ResultDispatcher;


import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import app.logging.LoggingKt;

public final class UiExtensionsKt {
    /**
     * Runnables posted here run on the main thread, whichever thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Sets up a white status bar for the window.
     */
    public static final void setupStatusBar(Window window) {
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, true);
            window.setStatusBarColor(Color.WHITE);
            window.getDecorView();
            // The insets controller picks one of four implementations by API level (30 and up,
            // 26 and up, 23 and up, older); dark status bar icons suit the white bar.
            WindowCompat.getInsetsController(window, window.getDecorView())
                    .setAppearanceLightStatusBars(true);
        }
    }

    /**
     * Displays the label and the formatted value of the balance. Hides the view if there is no balance.
     */
    public static final void setBalanceText(TextView view, BalanceInfo balanceInfo) {
        // Visibility is set before the text, so a null balance both hides the view and clears its
        // text.
        view.setVisibility(balanceInfo != null ? View.VISIBLE : View.GONE);
        String html;
        if (balanceInfo != null) {
            String label = balanceInfo.getLabel();
            // A null or empty label falls back to the label resource. For example label
            // "Available" gives "Available: <b>…</b>" with the value formatted by currencyFormat
            // inside the bold tags.
            html = ((label == null || label.length() == 0) ? view.getContext().getString(balanceInfo.getLabelResId())
                    : balanceInfo.getLabel()) + ": <b>" + MoneyFormats.currencyFormat.format(balanceInfo.getValue()) + "</b>";
        } else {
            // A null html string makes setHtmlText clear the view's text.
            html = null;
        }
        setHtmlText(view, html);
    }

    /**
     * Writes the bytes to a temporary PDF in the app's external Downloads folder and asks another
     * app to display it.
     */
    public static final void showPdf(String fileName, byte[] byteArray, Context context) {
        try {
            Uri uri = null;
            // createTempFile needs a prefix of at least three characters, otherwise it throws. A
            // null directory, as with a null context, means the system temp directory.
            File file = File.createTempFile(fileName, ".pdf",
                    context != null ? context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) : null);
            // With null bytes the file is still created but stays empty.
            if (byteArray != null) {
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    stream.write(byteArray);
                }
            }
            try {
                Uri fileUri = context != null
                        ? FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file)
                        : uri;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(fileUri, "application/pdf");
                // Without this grant the viewing app could not read the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (context != null) {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                if (context != null) {
                    LoggingKt.logError(context, "Error while loading TaxForm document");
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Turns the occurrences of the given text in the view into clickable links in the primary color.
     */
    public static final void setLinkedText(TextView view, String text, boolean isBoldLine,
            Function1<? super String, Unit> action) {
        Link link = new Link(text);
        // Every link produced below, pattern matches included, is a copy of this one and shares
        // its color, bold flag and action.
        link.textColor = ContextCompat.getColor(view.getContext(), R.color.primary);
        link.underlined = isBoldLine;
        link.highlightAlpha = 0.0F;
        link.setOnClickListener(action);
        ArrayList<Link> links = new ArrayList<>();
        Context context = view.getContext();
        CharSequence linkedText = view.getText();
        links.add(link);
        // A link with a pattern is replaced by one link per match
        int size = links.size();
        int index = 0;
        while (index < size) {
            if (links.get(index).pattern != null) {
                Link patternLink = links.get(index);
                Pattern pattern = patternLink.pattern;
                if (pattern != null) {
                    Matcher matcher = pattern.matcher(linkedText);
                    if (matcher != null) {
                        while (matcher.find()) {
                            Link matchLink = new Link(patternLink);
                            String matched = linkedText.subSequence(matcher.start(), matcher.end()).toString();
                            matchLink.text = matched;
                            matchLink.pattern = null;
                            links.add(matchLink);
                        }
                    }
                }
                links.remove(index);
                // size is kept in step with removals so the loop stays within the links that were
                // present at the start.
                size--;
                continue;
            }
            index++;
        }
        if (links.size() != 0) {
            int count = links.size();
            for (int i = 0; i < count; i++) {
                Link current = links.get(i);
                // When c or d is set, every occurrence of the link text in the view text is
                // rewritten, and the link text is updated so the span search below finds the
                // rewritten form.
                if (current.prependedText != null) {
                    String prepended = current.prependedText + " " + current.text;
                    linkedText = TextUtils.replace(linkedText, new String[]{current.text}, new CharSequence[]{prepended});
                    Link updated = links.get(i);
                    updated.text = prepended;
                    updated.pattern = null;
                }
                if (current.appendedText != null) {
                    String appended = current.text + " " + current.text;
                    linkedText = TextUtils.replace(linkedText, new String[]{current.text}, new CharSequence[]{appended});
                    Link updated = links.get(i);
                    updated.text = appended;
                    updated.pattern = null;
                }
            }
            SpannableString spannable = null;
            for (Link current : links) {
                if (spannable == null) {
                    spannable = SpannableString.valueOf(linkedText);
                }
                // The link text is quoted, so regex characters in it are matched literally.
                Pattern pattern = Pattern.compile(Pattern.quote(current.text));
                Matcher matcher = pattern.matcher(linkedText);
                while (matcher.find()) {
                    int start = matcher.start();
                    if (start >= 0) {
                        String currentText = current.text;
                        if (currentText != null) {
                            // The span end is computed from the link text's length, which matches
                            // the found text because the pattern is a literal.
                            int end = currentText.length() + start;
                            TouchableSpan[] existingSpans = spannable.getSpans(start, end, TouchableSpan.class);
                            TouchableSpan span;
                            if (existingSpans.length != 0) {
                                // Existing spans are only replaced if the new link covers them completely
                                boolean replaceable = true;
                                for (TouchableSpan existingSpan : existingSpans) {
                                    int spanStart = spannable.getSpanStart(existingSpan);
                                    int spanEnd = spannable.getSpanEnd(existingSpan);
                                    // A new span that only partly overlaps an existing one is
                                    // skipped, so spans never partially overlap. Spans checked
                                    // before the failing one have already been removed.
                                    if (start > spanStart || end < spanEnd) {
                                        replaceable = false;
                                        break;
                                    }
                                    spannable.removeSpan(existingSpan);
                                }
                                if (!replaceable) {
                                    continue;
                                }
                                span = new TouchableSpan(context, current);
                            } else {
                                span = new TouchableSpan(context, current);
                            }
                            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
            // spannable is non-null here because links held at least one entry.
            view.setText(spannable);
            MovementMethod movementMethod = view.getMovementMethod();
            // One shared movement method instance is created lazily and reused by every view.
            // Views with linksClickable off keep their current movement method.
            if ((movementMethod == null || !(movementMethod instanceof TouchableMovementMethod)) && view.getLinksClickable()) {
                view.setMovementMethod(TouchableMovementMethod.Companion.getInstance());
            }
        }
    }

    /**
     * Deletes all files in a directory, or directly a file. Returns true if successful.
     */
    public static final boolean deleteRecursively(File file) {
        // A directory is emptied first, because delete() fails on a directory that still has
        // entries.
        if (file != null && file.isDirectory()) {
            String[] names = file.list();
            // list() returns null on an I/O error or missing permission. That is reported as an
            // exception here, not as false.
            if (names == null) {
                throw new NullPointerException();
            }
            for (String name : names) {
                // Stops at the first entry that cannot be deleted and leaves the remaining entries
                // in place.
                if (!deleteRecursively(new File(file, name))) {
                    return false;
                }
            }
        } else if (file == null || !file.isFile()) {
            // Null or nonexistent paths and special files give false without any deletion.
            return false;
        }
        return file.delete();
    }

    /**
     * Returns Drawable for a given resource ID.
     * @param id Drawable resource ID
     * @return Drawable instance
     */
    public static final Drawable getDrawableRes(Fragment fragment, int id) {
        Context context = fragment.requireContext();
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Gets the parent graph ID of the current destination.
     */
    public static final Integer getParentGraphId(Fragment fragment) {
        // Returns null when there is no current destination or it is the root graph, which has no
        // parent.
        NavDestination current = NavHostFragment.findNavController(fragment).getCurrentDestination();
        if (current != null) {
            NavDestination parent = current.getParent();
            if (parent != null) {
                return parent.getId();
            }
        }
        return null;
    }

    /**
     * Constructs NavOptions from a block and optional default animations.
     *
     * @param block Optional lambda to configure NavOptions.
     * @param useDefaultAnim Whether to use the default navigation animations
     * @return Built NavOptions.
     */
    public static final NavOptions buildNavOptions(Function1<? super NavOptions.Builder, Unit> block, boolean useDefaultAnim) {
        NavOptions.Builder builder = new NavOptions.Builder();
        if (useDefaultAnim) {
            builder.setEnterAnim(R.anim.nav_default_enter_anim);
            builder.setExitAnim(R.anim.nav_default_exit_anim);
            builder.setPopEnterAnim(R.anim.nav_default_pop_enter_anim);
            builder.setPopExitAnim(R.anim.nav_default_pop_exit_anim);
        }
        if (block != null) {
            block.invoke(builder);
        }
        return builder.build();
    }

    /**
     * Handles a [NavigationAction] based on its type:
     * - [NavigateAction] triggers navigation.
     * - [ShowDialogAction] opens the shop or shows an error message.
     *
     * @param command the command to handle.
     * @throws IllegalArgumentException if the message type is unknown.
     */
    public static final void handleCommand(Fragment fragment, NavigationAction command) {
        if (command instanceof NavigateAction) {
            NavigateAction navigateCommand = (NavigateAction) command;
            Bundle args = navigateCommand.arguments;
            // Flag 4 turns on the default animations and leaves args in place, since bit 2 is not
            // set.
            navigateTo(fragment, navigateCommand.actionId, args, 4);
        } else if (command instanceof ShowDialogAction) {
            ActivityMain main = requireMainActivityFromFragment(fragment);
            ShowDialogAction messageCommand = (ShowDialogAction) command;
            switch (messageCommand.dialogName) {
                case SHOP_DIALOG: {
                    String utm = requireMainActivityFromFragment(fragment).getString(R.string.utm_opportunity);
                    // With both shop flags off the command does nothing. The dialog takes
                    // precedence over opening the shop directly.
                    if (!main.shopEnabled && !main.shopDialogEnabled) {
                        break;
                    }
                    if (main.shopDialogEnabled) {
                        main.showShopDialog(utm);
                        break;
                    }
                    main.openShop(utm);
                    break;
                }
                case ERROR_MESSAGE:
                    main.showErrorMessage(R.string.hy_error_msg);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown command");
            }
        }
    }

    /**
     * Navigates to a given destination ID unless it is already the current destination.
     *
     * @param actionId ID of the destination to navigate to.
     * @param args Optional arguments for the destination.
     * @param defaults If bit 2 is set the arguments are dropped; if bit 4 is set the default animations are used.
     */
    public static void navigateTo(Fragment fragment, int actionId, Bundle args, int defaults) {
        // Example: 6 drops args and uses the animations; 0 keeps args and uses no animations.
        if ((defaults & 2) != 0) {
            args = null;
        }
        boolean useDefaultAnim = (defaults & 4) != 0;
        NavController navController = NavHostFragment.findNavController(fragment);
        NavDestination current = navController.getCurrentDestination();
        // Skips navigating when the destination is already on screen, so repeated calls do not
        // stack copies of it.
        if (current == null || current.getId() != actionId) {
            navController.navigate(actionId, args, buildNavOptions(null, useDefaultAnim));
        }
    }

    /** navigateTo under the name the Java callers of its Kotlin default arguments use. */
    public static void navigateTo$default(Fragment fragment, int actionId, Bundle args, int defaults) {
        navigateTo(fragment, actionId, args, defaults);
    }

    /**
     * Navigates to the specified destination with the provided navigation direction and default animations.
     *
     * @param navDirections The navigation direction to use for navigating to the destination.
     */
    public static void navigateToDirection(Fragment fragment, NavDirections navDirections) {
        NavController navController = NavHostFragment.findNavController(fragment);
        NavOptions options = buildNavOptions(null, true);
        navController.navigate(navDirections.getActionId(), navDirections.getArguments(), options);
    }

    /**
     * Navigates to the challenge destination with the default animations.
     * The challenge screen is always navigated to, even if it is already the current destination.
     */
    public static void navigateToChallenge(Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigate(R.id.challenge_fragment, null, buildNavOptions(null, true));
    }

    public static final void popBackStack(Fragment fragment) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }

    /**
     * Registers a result callback for launching an activity with result using `ActivityResultContract`.
     *
     * @param contract the activity result contract to use.
     * @param callback the callback to handle the activity result.
     * @return an `ActivityResultLauncher` for launching the activity.
     */
    public static final <I, T, O extends ActivityResultParams<T>> ActivityResultLauncher<I> registerForResult(Fragment fragment,
            ActivityResultContract<I, O> contract, Function1<? super T, Unit> callback) {
        // Like any registerForActivityResult call, this must happen before the fragment is
        // started, typically during initialization or onCreate.
        ActivityResultLauncher<I> launcher = fragment.registerForActivityResult(contract, new ResultDispatcher(1, fragment, callback));
        return launcher;
    }

    /**
     * Sets the progress of an [OutlineProgressBar] based on a ratio represented by a [Pair].
     * Negative values are treated as zero, the progress is capped at 100 and a zero total gives no progress.
     *
     * @param ratio A [Pair] representing the progress ratio where:
     * - [Pair.first] is the numerator (current progress).
     * - [Pair.second] is the denominator (total value).
     */
    public static final void setProgressFromRatio(OutlineProgressBar bar, Pair<? extends Number, ? extends Number> ratio) {
        // Examples: 3 of 4 gives 75, 5 of 4 is capped at 100, -2 of 4 gives 0, and any total of
        // zero or less, or null, gives 0.
        double current = Math.max(ratio.getFirst().doubleValue(), 0.0);
        Number second = ratio.getSecond();
        double total = Math.max(second != null ? second.doubleValue() : 0.0, 0.0);
        int progress;
        if (!(total <= 0.0)) {
            progress = 100;
            if (total > 0.0) {
                // roundToInt rounds half up, so 1 of 3 gives 33 and 2 of 3 gives 67.
                progress = Math.min(100, MathKt.roundToInt(100 * current / total));
            } else if (!(current > 0.0)) {
                progress = 0;
            }
        } else {
            progress = 0;
        }
        bar.setProgress(progress);
    }

    /**
     * Sets HTML-formatted text on a [TextView].
     *
     * @param text The HTML string to be rendered, or `null` to clear the text.
     */
    public static final void setHtmlText(TextView view, String text) {
        // Flag 0 is the legacy mode of HtmlCompat.fromHtml.
        view.setText(text != null ? HtmlCompat.fromHtml(text, 0) : null);
    }

    /**
     * Sets the text appearance of a [TextView] based on the Android SDK version.
     *
     * @param style The resource ID of the text appearance style.
     */
    public static final void setTextAppearanceCompat(TextView view, Context context, int style) {
        // Before API 23 only the overload that takes a Context exists.
        if (Build.VERSION.SDK_INT < 23) {
            view.setTextAppearance(context, style);
        } else {
            view.setTextAppearance(style);
        }
    }

    /**
     * Toggles the visibility of a [View].
     *
     * - If `isVisible` is `true`, the view will be set to [View.VISIBLE].
     * - If `isVisible` is `false`, the view will be set to [View.GONE].
     *
     * @param isVisible Determines whether the view should be visible or hidden.
     */
    public static final void setVisibleOrGone(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps only the HSA accounts of the list.
     * The accounts that are not active come first, the active accounts last,
     * each group sorted with its own comparators.
     *
     * @param list The list of accounts to filter and sort.
     * @return A sorted list of filtered accounts.
     */
    public static final ArrayList<Account> filterAndSortAccounts(List<Account> list) {
        ArrayList<Account> hsaAccounts = new ArrayList<>();
        for (Account account : list) {
            if (account.isHSA()) {
                hsaAccounts.add(account);
            }
        }
        ArrayList<Account> activeAccounts = new ArrayList<>();
        for (Account account : hsaAccounts) {
            // The status code is decoded for each account in each pass. Active and inactive
            // accounts are split by the same test, so every HSA account lands in exactly one
            // group.
            if (ProductPartnerAcctStatus.Companion.fromCode(account.getProductPartnerAcctStatus())
                    == ProductPartnerAcctStatus.Active) {
                activeAccounts.add(account);
            }
        }
        ArrayList<Account> inactiveAccounts = new ArrayList<>();
        for (Account account : hsaAccounts) {
            if (ProductPartnerAcctStatus.Companion.fromCode(account.getProductPartnerAcctStatus())
                    != ProductPartnerAcctStatus.Active) {
                inactiveAccounts.add(account);
            }
        }
        // Stable sorts: the second comparator decides first, the first one breaks ties
        Collections.sort(inactiveAccounts, new AccountPriorityComparator<>());
        Collections.sort(inactiveAccounts, new ProductStatusComparator<>());
        Collections.sort(activeAccounts, new PriorityComparator<>());
        // Inactive accounts come first in the result and active accounts last.
        ArrayList<Account> result = new ArrayList<>(inactiveAccounts);
        result.addAll(activeAccounts);
        return result;
    }

    public static final void setLiveClickListener(Button button, SingleLiveEvent liveEvent, Function0<Unit> action) {
        // 17 selects the listener's behavior inside DispatchingClickListener.
        button.setOnClickListener(new DispatchingClickListener(17, liveEvent, action));
    }

    /**
     * Colors the first `*` of the text as a required marker. Returns null if the text has no `*`.
     */
    public static final SpannableString highlightRequiredMarker(Context context, String text) {
        // Only the first asterisk is colored; any later ones keep the default color.
        if (text.indexOf('*') < 0) {
            return null;
        }
        int index = text.indexOf('*');
        SpannableString spannable = new SpannableString(text);
        int color = ContextCompat.getColor(context, R.color.labeled_container_required_color);
        spannable.setSpan(new ForegroundColorSpan(color), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Walks the ContextWrapper chain, for example a themed wrapper around the activity, until it
     * finds an Activity. Returns null if the chain ends without one, as with the application
     * context.
     */
    public static final Activity findActivity(View view) {
        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                .getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }

    /**
     * Requires that the base activity is of a certain type (e.g., [BaseBindingActivity])
     *
     * @throws IllegalStateException if the activity cannot be retrieved or is not of the required type
     */
    public static final BaseBindingActivity<?> requireBaseActivityFromView(View view) {
        Activity activity = findActivity(view);
        if (!(activity instanceof BaseBindingActivity)) {
            throw new IllegalStateException("Could not retrieve base activity");
        }
        return (BaseBindingActivity<?>) activity;
    }

    /**
     * Requires that the base activity is of a certain type (e.g., [BaseBindingActivity])
     *
     * @throws IllegalStateException if the activity cannot be retrieved or is not of the required type
     */
    public static final BaseBindingActivity<?> requireBaseActivityFromFragment(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof BaseBindingActivity)) {
            throw new IllegalStateException("Could not retrieve base activity");
        }
        return (BaseBindingActivity<?>) activity;
    }

    /**
     * Retrieves a color from the fragment's context using the provided color resource ID.
     *
     * @param colorId the color resource ID
     * @return the color value of the resource
     */
    public static final int getThemeColor(Fragment fragment, int colorId) {
        Context context = fragment.requireContext();
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * Convert a dp value to the corresponding number of pixels based on the current screen's density.
     *
     * @param dp the dp value to convert.
     * @return the equivalent number of pixels, rounded to the nearest integer.
     */
    public static final int dpToPx(float dp) {
        // Uses the application's display metrics, not an activity's. For example, 8 dp at density
        // 2.0 gives 16 px.
        return MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                SmartHsaApplication.Companion.getInstance().getResources().getDisplayMetrics()));
    }

    /**
     * Ensures the [Fragment]'s host activity is an [ActivityLogin].
     *
     * @return The [ActivityLogin] instance.
     * @throws IllegalStateException if the activity is not of type [ActivityLogin].
     */
    public static final ActivityLogin requireLoginActivity(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof ActivityLogin)) {
            throw new IllegalStateException("Could not retrieve login activity");
        }
        return (ActivityLogin) activity;
    }

    /**
     * Ensures the [View] is associated with an [ActivityMain].
     *
     * @return The [ActivityMain] instance.
     * @throws IllegalStateException if the activity is not of type [ActivityMain].
     */
    public static final ActivityMain requireMainActivityFromView(View view) {
        Activity activity = findActivity(view);
        if (!(activity instanceof ActivityMain)) {
            throw new IllegalStateException("Could not retrieve main activity");
        }
        return (ActivityMain) activity;
    }

    /**
     * Ensures the [Fragment]'s host activity is an [ActivityMain].
     *
     * @return The [ActivityMain] instance.
     * @throws IllegalStateException if the activity is not of type [ActivityMain].
     */
    public static final ActivityMain requireMainActivityFromFragment(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof ActivityMain)) {
            throw new IllegalStateException("Could not retrieve main activity");
        }
        return (ActivityMain) activity;
    }

    /**
     * Ensures the [Fragment]'s host activity is an [ActivityOnboarding].
     *
     * @return The [ActivityOnboarding] instance.
     * @throws IllegalStateException if the activity is not of type [ActivityOnboarding].
     */
    public static final ActivityOnboarding requireOnboardingActivity(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof ActivityOnboarding)) {
            throw new IllegalStateException("Could not retrieve onboarding activity");
        }
        return (ActivityOnboarding) activity;
    }

    /**
     * Every Frozen status and SuspiciousActivity read as "Frozen". Any other status, null
     * included, gives a single space, not an empty string.
     */
    public static final String statusToText(ProductPartnerAcctStatus productPartnerAcctStatus) {
        String text;
        if (productPartnerAcctStatus == ProductPartnerAcctStatus.Active) {
            text = "Active";
        } else if (productPartnerAcctStatus == ProductPartnerAcctStatus.ClosedAccount) {
            text = "Closed";
        } else if (productPartnerAcctStatus == ProductPartnerAcctStatus.Dormant) {
            text = "Dormant";
        } else if (productPartnerAcctStatus == ProductPartnerAcctStatus.Escheated) {
            text = "Escheated";
        } else {
            ProductPartnerAcctStatus status = ProductPartnerAcctStatus.FrozenPostNoChecks;
            text = productPartnerAcctStatus != status && productPartnerAcctStatus != status
                    && productPartnerAcctStatus != ProductPartnerAcctStatus.FrozenPostNoDebits
                    && productPartnerAcctStatus != ProductPartnerAcctStatus.FrozenPostNoTran
                    && productPartnerAcctStatus != ProductPartnerAcctStatus.SuspiciousActivity ? " " : "Frozen";
        }
        return text;
    }

    /**
     * Sets the visibility of the [View] to [View.GONE].
     *
     * The view will be removed from the layout and the space it occupied will be freed.
     */
    public static final void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Sets the visibility of the [View] to [View.INVISIBLE].
     *
     * The view will be hidden but still occupy space in the layout.
     */
    public static final void setInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Checks if the back stack contains an entry for a given destination.
     *
     * @param actionId The ID of the destination to look for on the back stack.
     * @return `true` if the back stack has an entry for the destination, `false` otherwise.
     */
    public static final boolean canNavigateTo(Fragment fragment, int actionId) {
        boolean found = false;
        try {
            // getBackStackEntry throws IllegalArgumentException when the destination is not on the
            // back stack, and that exception is turned into false here.
            NavHostFragment.findNavController(fragment).getBackStackEntry(actionId);
            found = true;
        } catch (IllegalArgumentException e) {
            // The destination is not on the back stack
        }
        return found;
    }

    /**
     * Navigates to a specified destination with the default animations and options configured via a builder lambda.
     *
     * @param destination The ID of the destination to navigate to.
     * @param args Optional arguments to pass to the destination.
     * @param block A lambda that configures the [NavOptions.Builder] for advanced navigation options.
     */
    public static final void navigateWithOptions(Fragment fragment, int destination, Bundle args,
            Function1<? super NavOptions.Builder, Unit> block) {
        // The default animations are set first, so the block can override them.
        NavHostFragment.findNavController(fragment).navigate(destination, args, buildNavOptions(block, true));
    }

    /**
     * Pops up the back stack to a specified destination ID.
     *
     * @param destination The ID of the destination to pop up to. All destinations up to this one will be removed.
     * @param inclusive If `true`, the [destination] itself will also be removed.
     */
    public static final void popBackStackTo(int destination, Fragment fragment, boolean inclusive) {
        NavHostFragment.findNavController(fragment).popBackStack(destination, inclusive);
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast is never checked and the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /** The fragment's host activity (a BaseBindingActivity), under the names the Java listeners use. */
    public static final BaseBindingActivity<?> getHostActivity(Fragment fragment) {
        return requireBaseActivityFromFragment(fragment);
    }

    public static final BaseBindingActivity<?> getHost(Fragment fragment) {
        return requireBaseActivityFromFragment(fragment);
    }

    public static final BaseBindingActivity<?> getApp(Fragment fragment) {
        return requireBaseActivityFromFragment(fragment);
    }

    /** Whether the fragment's nav controller is now showing the given destination. */
    public static final boolean isCurrentDestination(Fragment fragment, int destinationId) {
        NavDestination current = NavHostFragment.findNavController(fragment).getCurrentDestination();
        return current != null && current.getId() == destinationId;
    }

    /**
     * A repayment bank account as the repayment screens show it: its name and the last four digits
     * of its number behind the mask, e.g. "Checking •••• 1234". A null account gives null.
     */
    public static final String formatBankAccount(com.zenrador.fismobile.repository.model.payment.BankAccount account, Context context) {
        if (account == null) {
            return null;
        }
        return account.getBankAccountName() + " " + context.getString(R.string.hsa_contribution_account_number_mask,
                app.profile.HsaAccountNumbers.lastFourDigits(account.getBankAccountNumber()));
    }

    /** Colors the text with the card status's accent (active, inactive, lost or stolen); a null status leaves it. */
    public static final void setCardStatusColor(TextView view, com.zenrador.fismobile.repository.model.cards.CardStatus status) {
        if (status != null) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), app.accountactivity.CardStatusMapper.getAccentColor(status)));
        }
    }
}
