/*
 * Server side of IAdLoaderBuilder. A concrete subclass supplies the builder methods, and
 * dispatchTransaction turns each incoming parcel into one of those calls by its transaction code,
 * reading arguments in the order AdLoaderBuilderProxy writes them. Every handled case writes the
 * no-exception header to the reply and returns true; only code 1 adds a result after it. Codes not
 * listed fall to the default and return false.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public abstract class AdLoaderBuilderStub extends AbstractBinderStub
    implements AdLoaderBuilder {

  public AdLoaderBuilderStub() {
    super("com.google.android.gmc.ads.internal.client.IAdLoaderBuilder");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Shared by cases 2 and 7 and initialized to null because only one case runs per call; when
    // the caller sent a null binder it stays null and the setter receives null.
    IInterface localInterface = null;
    switch (code) {
      case 1:
        // For example, a proxy build call arrives as code 1: build runs, the header is written,
        // then the AdLoader binder, which AdLoaderBuilderProxy.build reads back.
        AdLoader adLoader = build();
        reply.writeNoException();
        ParcelUtil.writeStrongInterface(reply, adLoader);
        return true;
      case 2:
        IBinder adListenerBinder = data.readStrongBinder();
        if (adListenerBinder != null) {
          localInterface =
              adListenerBinder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAdListener");
          // A local AdListener2 is used directly; a binder from another process gets an
          // AdListenerProxy.
          if (!(localInterface instanceof AdListener2)) {
            localInterface = new AdListenerProxy(adListenerBinder);
          } else {
            localInterface = (AdListener2) localInterface;
          }
        }
        withAdListener((AdListener2) localInterface);
        reply.writeNoException();
        return true;
      case 3:
        withUnifiedNativeAdListener(
            OnAppInstallAdLoadedListenerStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 4:
        withNativeAdListener(OnContentAdLoadedListenerStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 5:
        // Java evaluates arguments left to right, so the string and both binders are read in the
        // order the proxy wrote them; reordering these arguments would misread the parcel.
        forCustomFormatAd(
            data.readString(),
            OnCustomTemplateAdLoadedListenerStub.asInterface(data.readStrongBinder()),
            OnCustomClickListenerStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 6:
        withAdViewOptions(
            ParcelUtil.readParcelable(data, zzadz.CREATOR));
        reply.writeNoException();
        return true;
      case 7:
        IBinder correlationIdProviderBinder = data.readStrongBinder();
        if (correlationIdProviderBinder != null) {
          localInterface =
              correlationIdProviderBinder.queryLocalInterface("com.google.android.gmc.ads.internal.client.ICorrelationIdProvider");
          if (!(localInterface instanceof CorrelationIdProvider)) {
            localInterface = new CorrelationIdProviderProxy(correlationIdProviderBinder);
          } else {
            localInterface = (CorrelationIdProvider) localInterface;
          }
        }
        setCorrelationIdProvider((CorrelationIdProvider) localInterface);
        reply.writeNoException();
        return true;
      case 8:
        forPublisherAdView(
            OnPublisherAdViewLoadedListenerStub.asInterface(data.readStrongBinder()),
            ParcelUtil.readParcelable(data, zzvn.CREATOR));
        reply.writeNoException();
        return true;
      case 9:
        withPublisherAdViewOptions(
            ParcelUtil.readParcelable(data, PublisherAdViewOptions.CREATOR));
        reply.writeNoException();
        return true;
      case 10:
        setNativeAdOptions(
            OnUnifiedNativeAdLoadedListenerStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      // There is no case 11 or 12; those codes reach the default and return false.
      case 13:
        withExtraOptions(
            ParcelUtil.readParcelable(data, ExtraOptionsParcel.CREATOR));
        reply.writeNoException();
        return true;
      case 14:
        withAdLoadCallback(AdLoadCallbackStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      default:
        // Returning false reports the code as not handled by this stub, and nothing is written to
        // the reply.
        return false;
    }
  }
}
