/*
 * Static forwards to NotificationManager for creating, reading and deleting notification channels
 * and channel groups, plus an id getter for each kind. Each method makes exactly one platform call
 * and adds no checks, so a null manager, channel or group fails at that call.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

import java.util.List;

public abstract class NotificationChannelHelper {
   public static void createChannelGroup(NotificationManager manager, NotificationChannelGroup group) {
      manager.createNotificationChannelGroup(group);
   }

   public static void createChannelGroups(NotificationManager manager, List<NotificationChannelGroup> groups) {
      manager.createNotificationChannelGroups(groups);
   }

   public static NotificationChannel getChannel(NotificationManager manager, String id) {
      return manager.getNotificationChannel(id);
   }

   public static List<NotificationChannelGroup> getChannelGroups(NotificationManager manager) {
      return manager.getNotificationChannelGroups();
   }

   public static List<NotificationChannel> getChannels(NotificationManager manager) {
      return manager.getNotificationChannels();
   }

   /**
    * Per the platform, recreating a deleted channel with the same id brings back its earlier
    * settings.
    */
   public static void deleteChannel(NotificationManager manager, String id) {
      manager.deleteNotificationChannel(id);
   }

   public static String getChannelGroupId(NotificationChannelGroup group) {
      return group.getId();
   }

   public static void deleteChannelGroup(NotificationManager manager, String id) {
      manager.deleteNotificationChannelGroup(id);
   }

   /**
    * Creating a channel whose id already exists does not replace it; the platform updates only
    * some fields, such as the name.
    */
   public static void createChannel(NotificationManager manager, NotificationChannel channel) {
      manager.createNotificationChannel(channel);
   }

   public static String getChannelId(NotificationChannel channel) {
      return channel.getId();
   }

   public static void createChannels(NotificationManager manager, List<NotificationChannel> channels) {
      manager.createNotificationChannels(channels);
   }
}
