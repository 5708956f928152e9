package com.quaralio.lane.presentation.compose.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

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

        LoginViewModel viewModel = this.viewModel;
        // Polling is given the view model's scope, which is cancelled when the view model is
        // cleared.
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);

        BuildersKt.c(
                scope,
                (CoroutineContext) null,
                new LoginViewModel$startTokenPolling$1(viewModel, context, null),
                3
        );

        return Unit.INSTANCE;
    }
}
