// Left out of the build: cases and members of DisposeHandler that the shrinker merged in from library code (library internals under shrunk or made-up names); no code creates these kinds or calls these members.
package unnamed;

            case 0:
                ((Action0) this.owner).invoke();
                ((jd0) this.value).getLifecycle().c((R2) this.holder);
                return;
            case 1:
                androidx.compose.runtime.snapshots.d states = (androidx.compose.runtime.snapshots.d) this.owner;
                Object obj = this.value;
                // The value is removed from the list before it is unregistered.
                states.remove(obj);
                ((SnapshotHolder) this.holder).registry.g(obj);
                return;
            case 2:
                NavCallbacks callbacks = ((NavHolder) this.owner).getCallbacks();
                androidx.navigation.b entry = (androidx.navigation.b) this.value;
                callbacks.unregister(entry);
                ((androidx.compose.runtime.snapshots.d) this.holder).remove(entry);
                return;
            default:
                androidx.compose.runtime.saveable.d stateHolder = (androidx.compose.runtime.saveable.d) this.value;
                Map map = stateHolder.a;
                androidx.compose.runtime.saveable.c registryHolder = (androidx.compose.runtime.saveable.c) this.owner;
                // Saved state is kept only when the flag is set. An empty result removes the key
                // so that no empty entry remains.
                if (registryHolder.b) {
                    Map savedState = registryHolder.c.d();
                    boolean isEmpty = savedState.isEmpty();
                    Object key = registryHolder.a;
                    if (isEmpty) {
                        map.remove(key);
                    } else {
                        map.put(key, savedState);
                    }
                }
                // The holder is removed whether or not state was saved.
                stateHolder.b.remove(this.holder);
                return;
