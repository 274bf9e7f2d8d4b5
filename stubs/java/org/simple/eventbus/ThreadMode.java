// Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves here:
// the thread modes a @Subscriber may name. Only MAIN is used by the app; the bus delivers every event on the main thread.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
