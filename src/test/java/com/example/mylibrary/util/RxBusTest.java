/*
 * Checks that RxBus gives each event only to subscribers of the event's runtime class.
 */
package com.example.mylibrary.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import org.junit.Test;

public class RxBusTest {

    @Test
    public void deliversOnlyToSubscribersOfTheSentClass() {
        final List<Object> strings = new ArrayList<>();
        final List<Object> integers = new ArrayList<>();
        Disposable d1 = RxBus.getInstance().subscribe(String.class, new Consumer<String>() {
            @Override
            public void accept(String s) {
                strings.add(s);
            }
        });
        Disposable d2 = RxBus.getInstance().subscribe(Integer.class, new Consumer<Integer>() {
            @Override
            public void accept(Integer i) {
                integers.add(i);
            }
        });
        // Declared as Object so the filtering must come from the autoboxed Integer's runtime class
        // and not from the static type.
        Object event = 7;
        RxBus.getInstance().send(event);
        RxBus.getInstance().send("a");
        // Disposed before the asserts because the bus is a singleton shared with other tests.
        d1.dispose();
        d2.dispose();
        // Delivery runs synchronously on the sending thread, so the lists are already filled when
        // these asserts run.
        assertEquals(List.of("a"), strings);
        assertEquals(List.of(7), integers);
    }
}
