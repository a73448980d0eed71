/*
 * Models the paging load status as two subclasses carrying one flag, which says whether the end of
 * pagination was reached. Loading always carries false and is shared through INSTANCE, while
 * NotLoading offers the constants COMPLETE and INCOMPLETE. Both subclasses compare by class and
 * flag.
 */
package app.paging;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilders;

public abstract class LoadState {
    public final boolean endOfPaginationReached;

    public LoadState(boolean z) {
        this.endOfPaginationReached = z;
    }

    public static final class Loading extends LoadState {
        @NotNull
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            // A load in progress never reports the end, so every Loading equals every other
            // Loading.
            super(false);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            return (obj instanceof Loading) && this.endOfPaginationReached == ((Loading) obj).endOfPaginationReached;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal
            // states hash alike.
            return this.endOfPaginationReached ? 1231 : 1237;
        }

        @Override
        @NotNull
        public final String toString() {
            return StringBuilders.appendAndClose(new StringBuilder("Loading(endOfPaginationReached="), this.endOfPaginationReached, ')');
        }
    }

    public static final class NotLoading extends LoadState {
        @NotNull
        public static final NotLoading COMPLETE = new NotLoading(true);
        @NotNull
        public static final NotLoading INCOMPLETE = new NotLoading(false);

        public NotLoading(boolean z) {
            super(z);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            return (obj instanceof NotLoading) && this.endOfPaginationReached == ((NotLoading) obj).endOfPaginationReached;
        }

        @Override
        public final int hashCode() {
            return this.endOfPaginationReached ? 1231 : 1237;
        }

        @Override
        @NotNull
        public final String toString() {
            return StringBuilders.appendAndClose(new StringBuilder("NotLoading(endOfPaginationReached="), this.endOfPaginationReached, ')');
        }
    }
}
