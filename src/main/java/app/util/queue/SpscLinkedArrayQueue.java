/*
 * A queue that hands elements from offer to poll through ring buffers of AtomicReferenceArray,
 * each with one extra slot. When the producer finds no free room, it starts a new buffer, links it
 * from the old buffer's last slot and leaves a marker in the slot it would have used. The consumer
 * follows that marker to the new buffer. Producer fields and consumer fields are kept apart, and
 * the two sides meet only through element slots and the two AtomicLong indexes. Stores use
 * lazySet, so they become visible in program order.
 */
package app.util.queue;

import queue.GiftBoxDomain;

import io.reactivex.internal.util.Pow2;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A single-producer single-consumer array-backed queue.
 *
 * @param <T> the contained value type
 */
public final class SpscLinkedArrayQueue<T> implements GiftBoxDomain
{
    /**
     * Read from a system property, with 4096 as the default. It caps how far ahead offer probes
     * for free slots.
     */
    static final int lookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    /**
     * Written into a slot in place of an element to tell poll that the following elements are in
     * the next linked buffer.
     */
    private static final Object jumpMarker = new Object();

    /** The mask for the producer buffer and current producerIndex location. */
    final int producerMask;

    /** The current producer buffer which can be different array than consumer buffer. */
    AtomicReferenceArray<Object> producerBuffer;

    /**
     * offer stores without probing while the producer index is below this value. For capacity 8 it
     * starts at 6.
     */
    long producerLimit;

    /** The mask for the consumer buffer and current consumerIndex location. */
    final int consumerMask;

    /** The current consumer buffer which can be different array than producer buffer. */
    AtomicReferenceArray<Object> consumerBuffer;

    /**
     * How many slots ahead offer probes. It is a quarter of the capacity, so for capacity 8 it is
     * min(2, 4096) = 2.
     */
    int lookAhead;


    final AtomicLong producerIndex = new AtomicLong();

    final AtomicLong consumerIndex = new AtomicLong();


    public SpscLinkedArrayQueue(int capacity) {

        // The capacity is raised to at least 8 and rounded to a power of two, so a mask can stand
        // in for a modulo. For example, 10 becomes 16 with mask 15.
        int p2capacity = Pow2.roundToPowerOfTwo(Math.max(8, capacity));
        int mask = p2capacity - 1;


        // one extra slot holds the link to the next buffer
        AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<Object>(p2capacity + 1);
        this.producerBuffer = buffer;
        this.producerMask = mask;
        calcLookAheadStep(p2capacity);

        this.consumerBuffer = buffer;
        this.consumerMask = mask;
        this.producerLimit = mask - 1;

        storeProducerIndex(0);
    }






    private static void storeElement(AtomicReferenceArray<Object>buffer, int offset, Object value) {

        buffer.lazySet(offset, value);
    }



    /**
     * Writes the element before publishing the new index, so a reader that sees the index also
     * sees the element.
     */
    private boolean storeAndAdvance(AtomicReferenceArray<Object> buffer ,T item,long index,int offset){
        storeElement(buffer,offset,item);
        storeProducerIndex(index+1);

        return true;
    }





    private void calcLookAheadStep(int capacity) {
        lookAhead = Math.min(capacity / 4, lookAheadStep);
    }



    private long readProducerIndex() {
        return producerIndex.get();
    }

    private void storeProducerIndex(long value) {
        producerIndex.lazySet(value);
    }


    private long readConsumerIndex() {
        return consumerIndex.get();
    }

    private long loadConsumerIndex() {
        return consumerIndex.get();
    }

    private void storeConsumerIndex(long value) {

        consumerIndex.lazySet(value);
    }


    /**
     * Example: index 9 with mask 7 gives offset 1.
     */
    private static int calcIndex(long index, int mask ) {
        return identity((int) index & mask);
    }



    private static <E> Object lvElement(AtomicReferenceArray<Object> buffer, int offset) {
        return buffer.get(offset);
    }

    //if this called which means current buffer has no more space。


    private void resize(
            AtomicReferenceArray<Object> oldBuffer,
                        long index,
                        int offset,
            T e,
            long mask
    ) {
        // The new buffer has the same length as the old one, including its link slot, and the
        // producer's limit moves up to index + mask - 1.
        int newBufferLength = oldBuffer.length();


        AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<Object>(newBufferLength);

        producerBuffer  =buffer;


        producerLimit = index + mask -1;



        storeElement(buffer, offset, e);

        linkNextBuffer(oldBuffer, buffer);

        // The marker goes into the old slot only after the element and the link are stored, so a
        // consumer that reads the marker can find both.
        storeElement(oldBuffer, offset, jumpMarker);

        storeProducerIndex(index + 1L);
    }

    private void linkNextBuffer(AtomicReferenceArray<Object> oldBuffer, AtomicReferenceArray<Object> newBuffer) {

       //last index
        int offset =  oldBuffer.length()-1;

        // The last slot, index mask + 1, is never used for elements, so it can hold the link.
        storeElement(oldBuffer,identity(offset),newBuffer);


    }

    private AtomicReferenceArray<Object> getNextBuffer(AtomicReferenceArray<Object> buffer, int mask) {
        int nextArrayOffset = identity(mask);
        AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>)lvElement(buffer, nextArrayOffset);
        // The link slot is cleared once it has been read, so the old buffer no longer holds a
        // reference to the new one.
        storeElement(buffer, nextArrayOffset, null);
        return  nextBuffer;
    }

    private static int identity(int offset) {
        return offset;
    }

    @Override
    public void clear(){
        // Keeps polling until poll returns null and both indexes match. An element that is offered
        // during the loop makes it poll again.
        while (poll() != null || !isEmpty()) { }
    }



    @Override
    public boolean isEmpty() {
        // The queue is empty when both indexes are equal. This uses only the counters, not the
        // buffer contents.
        return loadProducerIndex() == readConsumerIndex();
    }




    private long loadProducerIndex() {
        return producerIndex.get();
    }

    @Override
    public boolean offer( Object e) {
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }








        // local load of field to avoid repeated loads after volatile reads
        AtomicReferenceArray<Object> buffer = producerBuffer;
        long index = readProducerIndex();

        int mask = producerMask;

        int offset = calcIndex(index, mask);

        // Fast path: this slot was already proven free by an earlier probe.
        if (index < producerLimit) {

            return storeAndAdvance(buffer, (T) e, index, offset);
        }

        long currIndex = index + lookAhead;

        // If the slot lookAhead positions ahead is empty, every slot up to it has been consumed.
        // Example: with mask 7 and lookAhead 2, at index 6 it checks index 8, which is offset 0.
        // If that slot is free, the limit becomes 7.
        if (lvElement(buffer, calcIndex(currIndex,mask) ) == null) {
            producerLimit = currIndex - 1;

            return storeAndAdvance(buffer, (T) e, index, offset);
        }


        // If the probe slot is still in use, this checks only the next slot, so that one slot of
        // space is always left.
        if (lvElement(buffer,calcIndex(index + 1,mask)) == null) {
            return storeAndAdvance(buffer, (T) e, index, offset);
        }

        // Reached only when the next slot is still in use, which means the buffer is full.
        resize(buffer, index, offset, (T) e, mask);
        return true;
    }


    @Override
    public T poll() {

        AtomicReferenceArray<Object> buffer = consumerBuffer;

        long index = loadConsumerIndex();

        int mask = this.consumerMask;

        int offset = calcIndex(index, mask);

        Object e = lvElement(buffer, offset);
        // A null slot means there is nothing to read yet. The marker means the element is in the
        // next buffer at the same index.
        boolean isNextBuffer = e == jumpMarker;
        if (e != null && !isNextBuffer) {
            //remove reference for the first record

            storeElement(buffer, offset, null);
            storeConsumerIndex(index + 1);


            return (T) e;
        }


        if (isNextBuffer) {
            // mask + 1 is the link slot that linkNextBuffer wrote to.
            return pollNext(getNextBuffer(buffer,mask + 1), index, mask);
        }

        return null;


    }

    private T pollNext(AtomicReferenceArray<Object> nextBuffer, long index,int mask) {


        // From now on the consumer reads only from the new buffer. The index is not reset, so the
        // offset is the same one the producer used in resize.
        consumerBuffer = nextBuffer;
        int offset = calcIndex(index, mask);
        Object e = lvElement(nextBuffer,offset);

        // The consumer index moves forward only when an element is found, so a null here leaves
        // the index unchanged for the next poll.
        if(e != null){

            storeElement(nextBuffer, offset, null);
            storeConsumerIndex(index + 1L);

        }

        return (T)e;






    }


}
