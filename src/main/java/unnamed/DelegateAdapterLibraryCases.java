// Left out of the build: cases of DelegateAdapter that the shrinker merged in from library code (the protobuf-lite message info factory of androidx datastore's copy); only the library's own copy (SchemaRegistry) creates that kind.
package unnamed;

final class DelegateAdapterLibraryCases {

            default: {
                // Any other type builds the composite. DescriptorMessageInfoFactory is looked up
                // by name; if it is absent or the call fails, DEFAULT_VALUE stays in its place.
                final SchemaRegistry instance = SchemaRegistry.instance;
                MessageInfoProvider provider = DelegateAdapter.DEFAULT_VALUE;
                try {
                    provider = (MessageInfoProvider) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null);
                }
                catch (Exception ex) {}
                // MessageInfoFactories.INSTANCE always comes first in the array.
                final MessageInfoProvider[] providers = { MessageInfoFactories.INSTANCE, provider };
                final CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = providers;
                final Charset utf8 = InternalUtil.UTF_8;
                this.delegate = composite;
                return;

            }
}
