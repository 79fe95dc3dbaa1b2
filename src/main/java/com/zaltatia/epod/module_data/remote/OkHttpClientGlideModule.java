/*
 * Makes Glide fetch ImageUrl models as InputStreams through an OkHttpClient, by registering an
 * OkHttp call factory when Glide sets up its components.
 */
package com.zaltatia.epod.module_data.remote;

import android.content.Context;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import unnamed.AppScopes;
import unnamed.ColorConverter;
import unnamed.ImageUrl;
import unnamed.LoaderRegistry;
import unnamed.NetworkClients;
import unnamed.OkHttpCallFactory;
import unnamed.ScopeWrapper;

/**
 * Glide module that loads image URLs through the app's shared OkHttpClient.
 */
public class OkHttpClientGlideModule extends ColorConverter {

    @Override
    public final void registerComponents(Context context, com.bumptech.glide.Glide glide, LoaderRegistry registry) {
        ScopeWrapper scope = AppScopes.defaultScope;
        // The client comes from a lazy holder, so asking for it here creates it on first use, and
        // image requests then share that one client.
        registry.replace(ImageUrl.class, InputStream.class, new OkHttpCallFactory((OkHttpClient) NetworkClients.lazyOkHttpClient.getValue()));
    }
}
