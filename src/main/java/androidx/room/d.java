/*
 * Bundles thirty unrelated one-argument functions behind a single Function1, picking the branch
 * from the kind fixed at construction and casting the argument to the type that branch expects.
 * Branches cover reading SQLite statement results, building serializers, finding text-processing
 * activities, setting up JSON builders, media playback controls, bitmap copying and Compose list
 * and animation content. An argument of the wrong type for the chosen kind fails with
 * ClassCastException, which leaves invoke like every other throwable. The kind is the only state,
 * so one instance can be reused for repeated calls.
 */
package androidx.room;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.f_2;
import androidx.datastore.core.CorruptionException;
import androidx.media3.session.MediaController;
import androidx.savedstate.serialization.SavedStateConfigurationKt;
import androidx.savedstate.serialization.serializers.MutableStateFlowSerializer;
import androidx.savedstate.serialization.serializers.SparseArraySerializer;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.window.layout.WindowMetricsCalculator;

import coil3.compose.AsyncImagePainter;

import com.google.firebase.sessions.settings.SessionConfigsSerializer;
import com.quaralio.lane.app.di.AppModule;
import com.quaralio.lane.app.di.NetworkModule;
import com.quaralio.lane.app.network.NetworkDebugListener;
import com.quaralio.lane.domain.model.LaneAlbumItem;
import com.quaralio.lane.domain.model.RelatedArtistInfo;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.compose.artist.ComposableSingletons$ArtistAlbumsScreenKt;
import com.quaralio.lane.presentation.compose.artist.ComposableSingletons$ArtistScreenKt;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.modules.SerialModuleImpl;

public final class d implements Function1 {
  /**
   * Branch selector; any value outside 0 to 28, negative ones included, runs the final default
   * branch.
   */
  public final int a;

  public d(int kind) {
    this.a = kind;
  }

  @Override
  public final Object invoke(Object p1) {
    try {
      switch (this.a) {
        case 0: {
            // Reads column 0 of every row as a long and narrows it to int, so values beyond int
            // range wrap; duplicates collapse in the SetBuilder and no rows leaves it empty.
            SQLiteStatement statement = (SQLiteStatement) p1;
            SetBuilder builder = new SetBuilder<>();
            while (statement.step()) {
              builder.add((int) statement.getLong(0));
            }
            return SetsKt.a(builder);
          }
        case 1: {
            List list = (List) p1;
            SerialModuleImpl module = SavedStateConfigurationKt.a;
            // The list element picked by CollectionsKt.x is cast to KSerializer, here and in case
            // 2, so any other element type throws ClassCastException.
            return new MutableStateFlowSerializer<>((KSerializer) CollectionsKt.x(list));
          }
        case 2: {
            List list = (List) p1;
            return new SparseArraySerializer<>((KSerializer) CollectionsKt.x(list));
          }
        case 3: {
            // The argument is not used; only the fixed fraction is checked.
            double fraction = 0.5F;
            // 0.5 lies inside 0 to 1, so the first two tests are false and the result is true
            // exactly when ArraysKt.g over {0.0, 1.0} and 0.5 returns false.
            return !(0.0 <= fraction) || !(fraction <= 1.0) || ArraysKt.g(new Float[]{Float.valueOf(0.0F),
                Float.valueOf(1.0F)}, Float.valueOf(0.5F)) ? false : true;
          }
        case 4: {
            WindowMetricsCalculator calculator = (WindowMetricsCalculator) p1;
            WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion.a;
            return calculator;
          }
        case 5: {
            Context context = (Context) p1;
            // Asks the package manager, with no flags, for activities that handle PROCESS_TEXT on
            // plain text.
            List<ResolveInfo> resolveInfos = context.getPackageManager()
                .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                .setType("text/plain"), 0);
            ArrayList result = new ArrayList<>(resolveInfos.size());
            int size = resolveInfos.size();
            // Keeps this app's own activities and other apps' exported ones it may start.
            for (int index = 0; index < size; index++) {
              ResolveInfo info = resolveInfos.get(index);
              // Activities in this app's own package skip both checks below and are always kept.
              if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                ActivityInfo activityInfo = info.activityInfo;
                if (!activityInfo.exported) {
                  continue;
                }
                String permission = activityInfo.permission;
                // 0 is PackageManager.PERMISSION_GRANTED; a required permission this app lacks
                // drops the activity, while a null permission keeps it.
                if (permission != null && context.checkSelfPermission(permission) != 0) {
                  continue;
                }
              }
              result.add(info);
            }
            return result;
          }
        case 6: {
            AsyncImagePainter.State state = (AsyncImagePainter.State) p1;
            return AsyncImagePainter.a(state);
          }
        case 7: {
            CorruptionException exception = (CorruptionException) p1;
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
            // Logs the corruption at warning level and returns SessionConfigsSerializer.b instead
            // of rethrowing the exception.
            return SessionConfigsSerializer.b;
          }
        case 8: {
            JsonBuilder jsonBuilder = (JsonBuilder) p1;
            AppModule module = AppModule.INSTANCE;
            // Sets both flags a and b; cases 9 and 18 set only a, so their builders differ in b.
            jsonBuilder.a = true;
            jsonBuilder.b = true;
            return Unit.INSTANCE;
          }
        case 9: {
            JsonBuilder jsonBuilder = (JsonBuilder) p1;
            NetworkModule module = NetworkModule.INSTANCE;
            jsonBuilder.a = true;
            return Unit.INSTANCE;
          }
        case 10: {
            InetAddress address = (InetAddress) p1;
            NetworkDebugListener.Companion companion = NetworkDebugListener.Companion;
            return address.getHostAddress();
          }
        case 11: {
            MediaController controller = (MediaController) p1;
            controller.play();
            return Unit.INSTANCE;
          }
        case 12: {
            MediaController controller = (MediaController) p1;
            controller.seekToPrevious();
            return Unit.INSTANCE;
          }
        case 13: {
            MediaController controller = (MediaController) p1;
            // Toggles shuffle by writing back the negation of the current setting.
            controller.setShuffleModeEnabled(!controller.getShuffleModeEnabled());
            return Unit.INSTANCE;
          }
        case 14: {
            MediaController controller = (MediaController) p1;
            int i = controller.getRepeatMode();
            // Cycles Media3 repeat modes: off (0) becomes all (2), all becomes one (1), and one or
            // any other value becomes off.
            controller.setRepeatMode(i == 0 ? 2 : i == 2 ? 1 : 0);
            return Unit.INSTANCE;
          }
        case 15: {
            MediaController controller = (MediaController) p1;
            controller.pause();
            return Unit.INSTANCE;
          }
        case 16: {
            Bitmap bitmap = (Bitmap) p1;
            // A null or recycled bitmap is returned unchanged without a copy attempt.
            if (bitmap != null && !bitmap.isRecycled()) {
              Bitmap.Config config = bitmap.getConfig();
              // Copies with the source config, falling back to ARGB_8888 when getConfig returns
              // null; false makes the copy immutable.
              Bitmap copy = bitmap.copy(config == null ? Bitmap.Config.ARGB_8888 : config, false);
              // If copying returns null, the original bitmap is returned instead.
              if (copy != null) {
                bitmap = copy;
              }
            }
            return bitmap;
          }
        case 17: {
            SQLiteConnection connection = (SQLiteConnection) p1;
            // Each call prepares a fresh statement; the finally block closes it even when step or
            // G0 throws, and an empty table gives an empty list.
            SQLiteStatement statement = connection.prepare("SELECT songId FROM downloaded_tracks");
            try {
              ArrayList songIds = new ArrayList();
              while (statement.step()) {
                songIds.add(statement.G0(0));
              }
              return songIds;
            } finally {
              statement.close();
            }
          }
        case 18: {
            JsonBuilder jsonBuilder = (JsonBuilder) p1;
            jsonBuilder.a = true;
            return Unit.INSTANCE;
          }
        case 19: {
            GraphicsLayerScope scope = (GraphicsLayerScope) p1;
            scope.n(false);
            return Unit.INSTANCE;
          }
        case 20: {
            LaneAlbumItem item = (LaneAlbumItem) p1;
            // Branches 20, 21 and 28 all return the album item's id and differ only in kind.
            return item.getId();
          }
        case 21: {
            LaneAlbumItem item = (LaneAlbumItem) p1;
            return item.getId();
          }
        case 22: {
            LazyListScope scope = (LazyListScope) p1;
            LazyListScope.g(scope, 8, ComposableSingletons$ArtistAlbumsScreenKt.paddedColumn);
            return Unit.INSTANCE;
          }
        case 23: {
            LazyListScope scope = (LazyListScope) p1;
            // Seven entries go to scope in this fixed sequence; trackRow alone goes through g with
            // 5, the rest through f with null and 3.
            LazyListScope.f(scope, null, ComposableSingletons$ArtistScreenKt.wideSpacer, 3);
            LazyListScope.f(scope, null, ComposableSingletons$ArtistScreenKt.albumRow, 3);
            LazyListScope.f(scope, null, ComposableSingletons$ArtistScreenKt.smallSpacer, 3);
            LazyListScope.g(scope, 5, ComposableSingletons$ArtistScreenKt.trackRow);
            LazyListScope.f(scope, null, ComposableSingletons$ArtistScreenKt.iconSpacer, 3);
            LazyListScope.f(scope, null, ComposableSingletons$ArtistScreenKt.albumCard, 3);
            LazyListScope.f(scope, null, ComposableSingletons$ArtistScreenKt.featuredRow, 3);
            return Unit.INSTANCE;
          }
        case 24: {
            // Unboxing makes a null argument throw NullPointerException; integer division
            // truncates toward zero, so 7 gives 3 and -7 gives -3.
            int value = ((Integer) p1).intValue();
            return value / 2;
          }
        case 25: {
            AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) p1;
            return scope.b(AnimatedContentKt.c(EnterExitTransitionKt.f(AnimationSpecKt.e(200, 90, null, 4),
                2), EnterExitTransitionKt.g(AnimationSpecKt.e(90, 0, null, 6), 2)),
                AnimatedContentKt.b(2));
          }
        case 26: {
            RelatedArtistInfo info = (RelatedArtistInfo) p1;
            return info.getId();
          }
        case 27: {
            TrackData track = (TrackData) p1;
            // Passes the "recent-" prefix and the track's song id to f_2.a and returns its result.
            return f_2.a("recent-", track.getSongId());
          }
        case 28: {
            LaneAlbumItem item = (LaneAlbumItem) p1;
            return item.getId();
          }
        default: {
            LazyListScope scope = (LazyListScope) p1;
            LazyListScope.g(scope, 3, ComposableSingletons$ArtistScreenKt.artistCard);
            return Unit.INSTANCE;
          }
      }
    } catch (Throwable throwable) {
      // The throw only satisfies the compiler, since sneakyThrow throws first, so a checked
      // exception leaves invoke as itself rather than wrapped.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions unchanged through the unchecked Function1 signature.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
