package com.nativex.monetization.communication;

/** Stand-in for NativeX's redeemed reward. */
public class RedeemRewardData
{
}
