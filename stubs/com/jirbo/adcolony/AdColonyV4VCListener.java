package com.jirbo.adcolony;

/** Stand-in for AdColony's V4VC reward listener. */
public interface AdColonyV4VCListener
{
	void onAdColonyV4VCReward(AdColonyV4VCReward reward);
}
