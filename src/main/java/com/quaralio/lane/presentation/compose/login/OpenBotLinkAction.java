package com.quaralio.lane.presentation.compose.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that opens the bot link in another app and then starts token polling.
 */
public final class OpenBotLinkAction implements Function0 {

    public final LoginViewModel viewModel;
    public final Context context;

    public OpenBotLinkAction(LoginViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public Object invoke() {
        Context context = this.context;

        String paramValue = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );

        // Opens the bot with the device id, then polls for the issued token
        String link = "https://t.me/example_helper?start=auth".concat(paramValue);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Required when context is not an Activity. Starting an activity from such a context
        // without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The link opens before polling starts. If no app can handle the link, the exception here
        // means polling never begins.
        context.startActivity(intent);

        // Polling runs in the view model's scope, which is cancelled when the view model is
        // cleared.
        viewModel.startTokenPolling(context);

        return Unit.INSTANCE;
    }
}
