/*
 * Creates and registers services by name, keeping each created service object in a concurrent map
 * keyed by that name. createService is synchronized, so the check for an existing entry and the
 * put that follows happen as one step. Only the names fiam and clx produce a service; each is
 * given the caller's TaggedHolder and gets an event listener registered on the sink.
 */
package app.service;

import app.events.EventSource;
import app.handles.Handle;
import app.records.TaggedRecord;
import app.registry.ServiceFilter;
import app.registry.ServiceListener;
import app.consent.TaggedHolder;
import app.validation.Validate;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceManager implements ServiceProvider {
  public static volatile ServiceManager instance;

  public final ConcurrentHashMap objects;

  public final EventSource sink;

  public ServiceManager(EventSource sink) {
    this.objects = new ConcurrentHashMap();
    Validate.checkNotNull(sink);
    this.sink = sink;

  }

  public final synchronized Handle createService(String service, TaggedHolder taggedHolder) {

    // Excluded names return null before the map is consulted.
    if (ServiceFilter.excluded.contains(service))
      return null;

    // An already registered, non-empty name is not registered again.
    if (service.isEmpty() || !objects.containsKey(service) || objects.get(service) == null) {

      // An empty name also reaches this point, but it matches neither branch below and so returns
      // null. Because ConcurrentHashMap holds no null values, the get test in the condition above
      // agrees with containsKey.
      Object serviceObj = null;
      if ("fiam".equals(service)) {
        TaggedHolder fiamService;
        serviceObj = fiamService = new TaggedHolder(3, false);
        fiamService.secondary = taggedHolder;
        sink.registerListener(new ServiceListener(0, serviceObj));
        fiamService.primary = new HashSet<>();
      } else if ("clx".equals(service)) {
        TaggedRecord clxService;
        serviceObj = clxService = new TaggedRecord(26, false);
        clxService.holder = taggedHolder;
        sink.registerListener(new ServiceListener(1, serviceObj));
      }

      if (serviceObj != null) {
        objects.put(service, serviceObj);
        return new Handle(6);
      }
    }
    // Returns null for an unknown, excluded, empty or already registered name, so callers must
    // check for null.
    return null;
  }

}
