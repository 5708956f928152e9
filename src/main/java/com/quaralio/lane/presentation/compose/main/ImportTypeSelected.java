/*
 * Decides what follows a choice of import type, based on the pair of the options' platform and
 * that type. Depending on the pair it navigates to PlatformInput or TelegramImport, or shows the
 * ImportAuth sheet through SheetViewModel; a pair that matches no branch does nothing.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.quaralio.lane.presentation.compose.sheets.SheetContent;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;
import com.quaralio.lane.presentation.compose.timport.ImportType;
import com.quaralio.lane.presentation.compose.timport.Platform;
import com.quaralio.lane.presentation.navigation.ImportOptions;
import com.quaralio.lane.presentation.navigation.PlatformInput;
import com.quaralio.lane.presentation.navigation.TelegramImport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImportTypeSelected implements Function1<ImportType, Unit> {
    public final ImportOptions options;
    public final NavHostController navController;
    public final SheetViewModel sheetViewModel;

    public ImportTypeSelected(ImportOptions importOptions, NavHostController navHostController, SheetViewModel sheetViewModel) {
        this.options = importOptions;
        this.navController = navHostController;
        this.sheetViewModel = sheetViewModel;
    }

    @Override
    public final Unit invoke(ImportType type) {
        // Throws NullPointerException on a null type before any branch runs.
        type.getClass();
        Platform platform = this.options.getPlatform();
        Platform soundCloud = Platform.SoundCloud;
        NavHostController controller = this.navController;
        ImportOptions importOptions = this.options;
        // SoundCloud liked tracks go straight to PlatformInput, while the same type on Spotify or
        // Yandex shows a sheet instead of navigating.
        if (platform == soundCloud && type == ImportType.LIKED_TRACKS) {
            controller.navigate(new PlatformInput(importOptions.getPlatform(), type));
        } else if ((importOptions.getPlatform() == Platform.Spotify || importOptions.getPlatform() == Platform.Yandex) && type == ImportType.LIKED_TRACKS) {
            // Liked tracks from these platforms need the authorization sheet first
            Platform authPlatform = importOptions.getPlatform();
            SheetViewModel sheets = this.sheetViewModel;
            sheets.getClass();
            authPlatform.getClass();
            sheets.show(new SheetContent.ImportAuth(authPlatform));
        } else if (type == ImportType.USER_PROFILE || type == ImportType.PLAYLIST) {
            // This branch applies on any platform, Telegram included, because the earlier branches
            // only catch LIKED_TRACKS.
            controller.navigate(new PlatformInput(importOptions.getPlatform(), type));
        } else if (importOptions.getPlatform() == Platform.Telegram && type == ImportType.ALL_TRACKS) {
            // For example, Telegram with LIKED_TRACKS, or SoundCloud with ALL_TRACKS, reaches no
            // branch and returns without action.
            controller.navigate(TelegramImport.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
