/*
 * Dagger factory for GeoListController, which has no dependencies, so one shared INSTANCE serves
 * every caller; get, provideInstance and newGeoListController each build a new controller.
 */
package ru.lorrevio.client.v2.controlles.geo.geolist;

import dagger.internal.Factory;

public final class GeoListController_Factory implements Factory<GeoListController> {
  private static final GeoListController_Factory INSTANCE = new GeoListController_Factory();

  @Override
  public GeoListController get() {
    return provideInstance();
  }

  public static GeoListController_Factory create() {
    return INSTANCE;
  }

  public static GeoListController provideInstance() {
    return new GeoListController();
  }

  public static GeoListController newGeoListController() {
    return new GeoListController();
  }
}
