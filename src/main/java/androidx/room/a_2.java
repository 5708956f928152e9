/*
 * Wraps one of four targets as a one-argument Kotlin function, picked by the kind fixed at
 * construction: kind 0 calls a Callable and ignores the argument, 1 stores the argument database
 * in a RoomConnectionManager's h_2 field, 2 passes a DatabaseConfiguration to RoomDatabase.g, and
 * any other kind invokes a b.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
  public final int a;

  public final Object b;

  public a_2(Object target, int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public final Object invoke(Object p1) {
    try {
      switch (this.a) {
        case 0: {
            Callable callable = (Callable) this.b;
            return callable.call();
          }
        case 1: {
            RoomConnectionManager manager = (RoomConnectionManager) this.b;
            SupportSQLiteDatabase db = (SupportSQLiteDatabase) p1;
            manager.h_2 = db;
            return Unit.INSTANCE;
          }
        case 2: {
            RoomDatabase database = (RoomDatabase) this.b;
            DatabaseConfiguration configuration = (DatabaseConfiguration) p1;
            return database.g(configuration);
          }
        // Any kind other than 0 to 2, negative ones included, lands here, and the b's own kind
        // then picks its branch.
        default: {
            b function = (b) this.b;
            return function.invoke();
          }
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions unchanged through the unchecked Function1 signature.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
