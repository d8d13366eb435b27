/*
 * Wraps a non-null Throwable as a failure value, and provides one prebuilt shared instance.
 */
package com.google.android.gms.internal.ads;

import java.util.Objects;

final class zzfpn$zzc {
    // Shared failure instance; its throwable skips stack trace capture.
    static final zzfpn$zzc a = new zzfpn$zzc(new Throwable("Failure occurred while trying to finish a future."){
        @Override
        public final synchronized Throwable fillInStackTrace() {
            return this;
        }
    });
    final Throwable b;

    zzfpn$zzc(Throwable throwable) {
        // A null argument throws NullPointerException here, so b is never null in any instance.
        Objects.requireNonNull(throwable);
        this.b = throwable;
    }

}
