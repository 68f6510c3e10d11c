// Stand-in for Google Play services' client (sign-in, not on the registries here): the handle the calls pass.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
