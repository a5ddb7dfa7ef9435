/*
 * Dagger members injector that copies three controllers into the public @Inject fields of
 * VideoCaptchaActivityMediator. It keeps the providers passed to create. On each call,
 * injectMembers takes one instance from each provider, in the order video reward, captcha,
 * advertising. Each static inject method sets a single field and can be called without an injector
 * instance.
 */
package ru.lorrevio.client.v2.view.captcha.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.advertising.AdvertisingController;
import ru.lorrevio.client.v2.controlles.advertising.VideoRewardAdvertisingController;
import ru.lorrevio.client.v2.controlles.captcha.VideoCaptchaController;

public final class VideoCaptchaActivityMediator_MembersInjector 
                implements MembersInjector<VideoCaptchaActivityMediator> {

  /**
   * The providers are queried only in injectMembers, never in the constructor, so creating and
   * scoping the controllers is left to them.
   */
  public final Provider<VideoRewardAdvertisingController> videoRewardControllerProvider;
  public final Provider<VideoCaptchaController> videoCaptchaControllerProvider;
  public final Provider<AdvertisingController> advertisingControllerProvider;

  public VideoCaptchaActivityMediator_MembersInjector(
      Provider<VideoRewardAdvertisingController> videoRewardControllerProvider, 
      Provider<VideoCaptchaController> videoCaptchaControllerProvider, 
      Provider<AdvertisingController> advertisingControllerProvider) {  
    this.videoRewardControllerProvider = videoRewardControllerProvider;  
    this.videoCaptchaControllerProvider = videoCaptchaControllerProvider;  
    this.advertisingControllerProvider = advertisingControllerProvider;
  }

  public static MembersInjector<VideoCaptchaActivityMediator> create(
      Provider<VideoRewardAdvertisingController> videoRewardControllerProvider, 
      Provider<VideoCaptchaController> videoCaptchaControllerProvider, 
      Provider<AdvertisingController> advertisingControllerProvider) {  
      return new VideoCaptchaActivityMediator_MembersInjector(videoRewardControllerProvider, videoCaptchaControllerProvider, advertisingControllerProvider);
  }

  @Override
  public void injectMembers(VideoCaptchaActivityMediator instance) {  
    // get() is called on every injection, so whether the mediator receives a shared controller or
    // a new one depends on each provider's binding.
    injectMVideoRewardAdvertisingController(instance, videoRewardControllerProvider.get());
    injectMVideoCaptchaController(instance, videoCaptchaControllerProvider.get());
    injectMAdvertisingController(instance, advertisingControllerProvider.get());
  }
  
  /**
   * Assigns straight to the public field. This works only because the target fields are not
   * private; making them private would break injection.
   */
  public static void injectMVideoRewardAdvertisingController(
      VideoCaptchaActivityMediator instance, 
      VideoRewardAdvertisingController videoRewardController) {  
    instance.videoRewardController = videoRewardController;
  }
  
  public static void injectMVideoCaptchaController(
      VideoCaptchaActivityMediator instance, 
      VideoCaptchaController videoCaptchaController) {  
    instance.videoCaptchaController = videoCaptchaController;
  }
  
  public static void injectMAdvertisingController(
      VideoCaptchaActivityMediator instance, 
      AdvertisingController advertisingController) {  
    instance.advertisingController = advertisingController;
  }
}
