package androidx.room;

import reactive.SingleCreate;

/**
 * RxJava 2 SingleOnSubscribe as Room's shrunk Rx helpers hand it to SingleCreate: a runs the source
 * against the emitter of one subscription.
 */
public interface RxSingleOnSubscribe {
    void a(SingleCreate.CreateEmitter<?> emitter) throws Exception;
}
