/*
 * Filters a vehicle list into a new list, by status or by sync need. Each constant is one
 * ListTransformer strategy that leaves the input list untouched and keeps its order.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing;

import com.zaltatia.epod.module_data.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListTransformer;

public enum VehicleFilterer$STRATEGY implements ListTransformer {
    STATUS_NEW() {
        @Override
        public List transform(List vehicles) {
            ArrayList filtered = new ArrayList();

            for (Vehicle vehicle : (List<Vehicle>) vehicles) {
                // Status is compared as an exact, case-sensitive string. A vehicle with a null
                // status makes this call throw, so every vehicle passed in must have a status.
                if (vehicle.getStatus().equals("new")) {
                    filtered.add(vehicle);
                }
            }

            return filtered;
        }
    },
    STATUS_ASSIGNED() {
        @Override
        public List transform(List vehicles) {
            ArrayList filtered = new ArrayList();

            for (Vehicle vehicle : (List<Vehicle>) vehicles) {
                if (vehicle.getStatus().equals("assigned")) {
                    filtered.add(vehicle);
                }
            }

            return filtered;
        }
    },
    STATUS_PICKED_UP() {
        @Override
        public List transform(List vehicles) {
            ArrayList filtered = new ArrayList();

            for (Vehicle vehicle : (List<Vehicle>) vehicles) {
                // The hyphenated value picked-up must match exactly; a status such as pickedup or
                // picked_up is dropped.
                if (vehicle.getStatus().equals("picked-up")) {
                    filtered.add(vehicle);
                }
            }

            return filtered;
        }
    },
    STATUS_DELIVERED() {
        @Override
        public List transform(List vehicles) {
            throw null;
        }
    },
    VEHICLE_DOESNT_NEED_SYNC() {
        @Override
        public List transform(List vehicles) {
            ArrayList filtered = new ArrayList();

            for (Vehicle vehicle : (List<Vehicle>) vehicles) {
                // Keeps vehicles whose needSync returns false; for example, three vehicles of
                // which only one still needs syncing yield a list of two.
                if (!vehicle.needSync()) {
                    filtered.add(vehicle);
                }
            }

            return filtered;
        }
    };

    private VehicleFilterer$STRATEGY() {
    }
}
