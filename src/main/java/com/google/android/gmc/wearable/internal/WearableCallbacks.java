/*
 * Declares a binder interface of callbacks, each taking one parcel type. The flag, configuration,
 * item, item list, node info and descriptor parcels decoded by the creators in this package are
 * among the types delivered here. Because the methods are told apart by name, two callbacks can
 * share a type, as the EventParcel pair does.
 */
package com.google.android.gmc.wearable.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract interface WearableCallbacks extends IInterface {
    public abstract void onItemListParcel(ItemListParcel itemListParcel);
    public abstract void onReceiverParcel(ReceiverParcel receiverParcel);
    public abstract void onClientParcel(ClientParcel clientParcel);
    public abstract void onGroupParcel(GroupParcel groupParcel);
    public abstract void onCapabilityParcel(CapabilityParcel capabilityParcel);
    public abstract void onServiceParcel(ServiceParcel serviceParcel);
    public abstract void onExtraParcel(ExtraParcel extraParcel);
    public abstract void onItemParcel(ItemParcel itemParcel);
    public abstract void onDescriptorParcel(DescriptorParcel descriptorParcel);
    public abstract void onMessageParcel(MessageParcel messageParcel);
    public abstract void onResultParcel(ResultParcel resultParcel);
    public abstract void onListenerParcel(ListenerParcel listenerParcel);
    public abstract void onStatus(Status status);
    public abstract void onEventParcel(EventParcel eventParcel);
    public abstract void onFlagParcel(IntFlagParcel flagParcel);
    public abstract void onConfigurationArrayParcel(ConfigurationArrayParcel configurationArrayParcel);
    /**
     * Takes the same EventParcel as onEventParcel, so only which method is invoked separates the
     * two cases, not the argument.
     */
    public abstract void onEventParcelAlt(EventParcel eventParcel);
    public abstract void onTwoFlagParcel(IntTwoFlagParcel twoFlagParcel);
    /**
     * IntAltFlagParcel has the same fields and ids as IntFlagParcel, so this callback and
     * onFlagParcel differ only by the parcel class each receives.
     */
    public abstract void onAltFlagParcel(IntAltFlagParcel altFlagParcel);
    public abstract void onDataEventParcel(DataEventParcel dataEventParcel);
    public abstract void onConfigurationParcel(ConfigurationParcel configurationParcel);
    public abstract void onChannelParcel(ChannelParcel channelParcel);
    public abstract void onStreamParcel(StreamParcel streamParcel);
    public abstract void onNodeParcel(NodeParcel nodeParcel);
    public abstract void onNodeInfoParcel(NodeInfoParcel nodeInfoParcel);
    public abstract void onDataHolder(DataHolder dataHolder);
}
