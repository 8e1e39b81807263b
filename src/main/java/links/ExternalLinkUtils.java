package links;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands links, phone numbers, e-mail addresses and files over to the apps that handle them
 * (browser, dialer, mail app, maps, the system download manager). A link without a scheme is
 * opened as http. When no app can take the intent nothing happens. A null context or an empty
 * target does nothing either (screens pass their context, which is null once detached).
 */
public class ExternalLinkUtils {

    /** Runs onEnd once the transition has ended (helpers.addTransitionListener); the transition is returned. */
    public static androidx.transition.Transition addTransitionListener(androidx.transition.Transition transition, kotlin.jvm.functions.Function0<kotlin.Unit> onEnd) {
        return helpers.FeedWallHelpersKt.addTransitionListener(transition, onEnd);
    }

    /** Opens a web link in the browser (or the app registered for it). */
    public static void openUrl(Context context, String url) {
        if (context == null || url == null || url.trim().isEmpty()) {
            return;
        }
        start(context, viewIntent(url));
    }

    /** Opens a link through the given starter, e.g. a view's context::startActivity. */
    public static void openExternalLink(Function1<? super Intent, Unit> startActivity, String url) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        try {
            startActivity.invoke(viewIntent(url));
        } catch (ActivityNotFoundException ignored) {
            // no app can open it
        }
    }

    public static void openExternalLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openWebsite(Context context, String url) {
        openUrl(context, url);
    }

    public static void openPage(Context context, String url) {
        openUrl(context, url);
    }

    public static void openTextLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openSocialLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openSocialProfile(Context context, String url) {
        openUrl(context, url);
    }

    public static void openFacebook(Context context, String url) {
        openUrl(context, url);
    }

    public static void openTwitter(Context context, String url) {
        openUrl(context, url);
    }

    public static void openLinkedIn(Context context, String url) {
        openUrl(context, url);
    }

    public static void openSecondIconLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openThirdIconLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openFourthIconLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openFifthIconLink(Context context, String url) {
        openUrl(context, url);
    }

    /** Opens a link, e.g. a video call or a file. */
    public static void open(Context context, String url) {
        openUrl(context, url);
    }

    /** The gallery photo options' download: the file is saved under its title, as {@link #downloadFile} does. */
    public static void open(Context context, String title, String url) {
        downloadFile(context, title, url);
    }

    /** Opens the dialer with the number filled in; the user still has to place the call. */
    public static void dial(Context context, String phone) {
        if (context == null || phone == null || phone.trim().isEmpty()) {
            return;
        }
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
    }

    public static void dialNumber(Context context, String phone) {
        dial(context, phone);
    }

    public static void dialPhone(Context context, String phone) {
        dial(context, phone);
    }

    public static void openPhone(Context context, String phone) {
        dial(context, phone);
    }

    /**
     * Opens the mail app with a new message. Given an address, the message goes to it; given any
     * other text (the report screens pass a subject), that text becomes the subject.
     */
    public static void sendEmail(Context context, String emailOrSubject) {
        if (context == null || emailOrSubject == null || emailOrSubject.trim().isEmpty()) {
            return;
        }
        String value = emailOrSubject.trim();
        Intent intent;
        if (value.contains("@") && !value.contains(" ")) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + value));
        } else {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, value);
        }
        start(context, intent);
    }

    public static void openEmail(Context context, String email) {
        sendEmail(context, email);
    }

    /** Shows a place (an address or "lat,lng") in the maps app. */
    public static void openLocation(Context context, String location) {
        if (context == null || location == null || location.trim().isEmpty()) {
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(location.trim()))));
    }

    /**
     * Hands a file to the system download manager, which saves it in the public Downloads folder
     * under the given name and shows its progress in a notification. The url and the name may come
     * in either order: the one that is a web address is the url.
     */
    public static void downloadFile(Context context, String first, String second) {
        if (context == null) {
            return;
        }
        String url = first;
        String name = second;
        if (!isWebAddress(first) && isWebAddress(second)) {
            url = second;
            name = first;
        }
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        Uri uri = Uri.parse(withScheme(url.trim()));
        if (name == null || name.trim().isEmpty()) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "download";
        }
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            manager.enqueue(request);
        }
    }

    /** Observes a LiveData for as long as the owner lives, handing each value to the callback. */
    public static <T> void observe(LifecycleOwner owner, LiveData<T> liveData, Function1<? super T, Unit> callback) {
        liveData.observe(owner, callback::invoke);
    }

    public static <T> void observeLiveData(LifecycleOwner owner, LiveData<T> liveData, Function1<? super T, Unit> callback) {
        observe(owner, liveData, callback);
    }

    private static boolean isWebAddress(String value) {
        if (value == null) {
            return false;
        }
        String lower = value.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("www.");
    }

    private static String withScheme(String url) {
        return Uri.parse(url).getScheme() == null ? "http://" + url : url;
    }

    private static Intent viewIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(withScheme(url.trim())));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app can open it
        }
    }
}
