package com.jirbo.adcolony;

/** Stand-in for AdColony's interstitial video ad of a zone. */
public class AdColonyVideoAd extends AdColonyAd
{
	public AdColonyVideoAd(String zoneId)
	{
		super(zoneId);
	}

	/** Sets this ad's listener. */
	public AdColonyVideoAd withListener(AdColonyAdListener listener)
	{
		this.listener = listener;
		return this;
	}

	/** Shows the ad. */
	public void show()
	{
		play(false);
	}
}
