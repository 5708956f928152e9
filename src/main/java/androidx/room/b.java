/*
 * Wraps one of three targets as a no-argument Kotlin function, picked by kind: 0 checks an
 * InvalidationTracker's database, 1 calls a Callable, and any other kind passes a
 * SharedSQLiteStatement's SQL to m0 on the writable database.
 */
package androidx.room;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class b implements Function0 {
  public final int a;

  public final Object b;

  public b(Object target, int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public final Object invoke() {
    try {
      switch (this.a) {
        case 0: {
            RoomDatabase database = ((InvalidationTracker) this.b).a;
            // True when r() is false; otherwise the result of u().
            return !database.r() || database.u();
          }
        case 1: {
            return ((Callable) this.b).call();
          }
        default: {
            SharedSQLiteStatement statement = (SharedSQLiteStatement) this.b;
            String sql = statement.b();
            RoomDatabase database = statement.a;
            // a() and then b() run before the writable database is fetched, so keep this order
            // when changing the branch.
            database.a();
            database.b();
            return database.l().getWritableDatabase().m0(sql);
          }
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions unchanged through the unchecked Function0 signature.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
