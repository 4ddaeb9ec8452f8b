package com.jirbo.adcolony;

/** Stand-in for AdColony's rewarded (V4VC) ad of a zone. */
public class AdColonyV4VCAd extends AdColonyAd
{
	public AdColonyV4VCAd(String zoneId)
	{
		super(zoneId);
	}

	/** Sets this ad's listener. */
	public AdColonyV4VCAd withListener(AdColonyAdListener listener)
	{
		this.listener = listener;
		return this;
	}

	/** Shows the ad. */
	public void show()
	{
		play(true);
	}
}
