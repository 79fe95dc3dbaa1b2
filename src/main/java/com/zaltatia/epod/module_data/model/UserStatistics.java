/*
 * Counts how many times each damage name is marked and returns the names ordered from most to
 * least used, up to a limit. setDamageMarked increments a per-name count in a HashMap, and
 * getMarkedDamagesOrderedMostUsed sorts a copy of its entries by count. Equality and hash depend
 * only on that map.
 */
package com.zaltatia.epod.module_data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UserStatistics implements Serializable {

    private static final long serialVersionUID = -302471602496003503L;
    private HashMap<String, Integer> markDamagesUsage;

    public UserStatistics() {
        markDamagesUsage = new HashMap<>();
    }

    /**
     * Copies the entries into a list, sorts them by value in descending order and keeps the first
     * limit keys; for example, {A=3, B=5, C=1} with limit 2 gives [B, A]. Tied counts keep the
     * HashMap's unspecified iteration order, limit 0 gives an empty list, a limit past the size
     * gives every key, and a negative limit throws from the ArrayList constructor.
     */
    private static <K, V extends Comparable<? super V>> List<K> sortByValue(Map<K, V> map, final int limit) {
        List<Map.Entry<K, V>> list = new LinkedList<>(map.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<K, V>>() {
            @Override
            public int compare(Map.Entry<K, V> o1, Map.Entry<K, V> o2) {
                return (o2.getValue()).compareTo(o1.getValue());
            }
        });

        List<K> result = new ArrayList<>(limit);
        int i = 0;
        for (Map.Entry<K, V> entry : list) {

            /*Limiting the result to 'Limit'*/
            if (i == limit) {
                break;
            }
            result.add(entry.getKey());
            i++;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserStatistics that = (UserStatistics) o;

        return markDamagesUsage != null ? markDamagesUsage.equals(that.markDamagesUsage) : that.markDamagesUsage == null;
    }

    @Override
    public int hashCode() {
        return markDamagesUsage != null ? markDamagesUsage.hashCode() : 0;
    }

    public HashMap<String, Integer> getMarkDamagesUsage() {
        return markDamagesUsage;
    }

    public List<String> getMarkedDamagesOrderedMostUsed(int limit) {
        return sortByValue(markDamagesUsage, limit);
    }

    public void setDamageMarked(String damage) {
        // A name not yet in the map starts at zero, so its first mark stores 1.
        int value = markDamagesUsage.get(damage) == null ? 0 : markDamagesUsage.get(damage);
        markDamagesUsage.put(damage, ++value);
    }

    public void setMarkDamagesUsage(HashMap<String, Integer> markDamagesUsage) {
        this.markDamagesUsage = markDamagesUsage;
    }
}
