/*
 * Supplies the typed getters of the Commons Configuration interface on top of one abstract lookup,
 * getProperty, which subclasses implement. Each getter calls getProperty once. When the result is
 * not null, it goes to PropertyConverter or String.valueOf. A null result means the key is absent
 * and selects either a fixed fallback or the caller's default. The writing and prefix members
 * throw UnsupportedOperationException, so instances can only be read.
 */
package app.config;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.PropertyConverter;

public abstract class AbstractConfiguration implements Configuration {

    public AbstractConfiguration() {
        super();
    }

    /**
     * A value that PropertyConverter cannot turn into a number makes the converter throw; only a
     * null value from getProperty yields null here.
     */
    @Override
    public BigDecimal getBigDecimal(String key) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toBigDecimal(value) : null;
    }

    @Override
    public BigInteger getBigInteger(String key) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toBigInteger(value) : null;
    }

    /**
     * Getters without a default use fixed fallbacks for a missing key: false here, the type's
     * MIN_VALUE for the numeric primitives below, and null for the object types above.
     */
    @Override
    public boolean getBoolean(String key) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toBoolean(value) : false;
    }

    @Override
    public byte getByte(String key) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toByte(value) : Byte.MIN_VALUE;
    }

    /**
     * Double.MIN_VALUE is the smallest positive double, about 4.9e-324, so a missing key yields a
     * tiny positive number rather than a negative one; Float.MIN_VALUE below behaves the same way.
     */
    @Override
    public double getDouble(String key) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toDouble(value) : Double.MIN_VALUE;
    }

    @Override
    public float getFloat(String key) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toFloat(value) : Float.MIN_VALUE;
    }

    /**
     * For the integral types MIN_VALUE is the most negative value, so a missing key makes getInt
     * return -2147483648 and getByte return -128.
     */
    @Override
    public int getInt(String key) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toInteger(value) : Integer.MIN_VALUE;
    }

    /**
     * Both branches are Integer, so a null default comes back as null without unboxing.
     */
    @Override
    public Integer getInteger(String key, Integer defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toInteger(value) : defaultValue;
    }

    @Override
    public long getLong(String key) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toLong(value) : Long.MIN_VALUE;
    }

    @Override
    public short getShort(String key) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toShort(value) : Short.MIN_VALUE;
    }

    /**
     * Any stored object is turned into text through String.valueOf, so a stored Integer 5 gives
     * "5"; no PropertyConverter call is made.
     */
    @Override
    public String getString(String key) {
        Object value = this.getProperty(key);
        return value != null ? String.valueOf(value) : null;
    }

    /**
     * A null return is how every getter in this class recognises a missing key.
     */
    @Override
    public abstract Object getProperty(String key);

    @Override
    public BigDecimal getBigDecimal(String key, BigDecimal defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toBigDecimal(value) : defaultValue;
    }

    @Override
    public BigInteger getBigInteger(String key, BigInteger defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toBigInteger(value) : defaultValue;
    }

    /**
     * With a primitive default the converted Boolean is unboxed; the default is used only when
     * getProperty returns null, never when conversion fails.
     */
    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toBoolean(value) : defaultValue;
    }

    @Override
    public byte getByte(String key, byte defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toByte(value) : defaultValue;
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toDouble(value) : defaultValue;
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toFloat(value) : defaultValue;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toInteger(value) : defaultValue;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toLong(value) : defaultValue;
    }

    @Override
    public short getShort(String key, short defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toShort(value) : defaultValue;
    }

    @Override
    public String getString(String key, String defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? String.valueOf(value) : defaultValue;
    }

    /**
     * The boxed-default overloads can return the caller's null default unchanged, because no
     * unboxing happens on that branch.
     */
    @Override
    public Boolean getBoolean(String key, Boolean defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toBoolean(value) : defaultValue;
    }

    @Override
    public Byte getByte(String key, Byte defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toByte(value) : defaultValue;
    }

    @Override
    public Double getDouble(String key, Double defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toDouble(value) : defaultValue;
    }

    @Override
    public Float getFloat(String key, Float defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toFloat(value) : defaultValue;
    }

    @Override
    public Long getLong(String key, Long defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toLong(value) : defaultValue;
    }

    @Override
    public Short getShort(String key, Short defaultValue) {
        Object value = this.getProperty(key);
        return value != null ? PropertyConverter.toShort(value) : defaultValue;
    }

    /**
     * These configurations are read-only and have no key prefixes: the writing and prefix members
     * of Configuration are not supported.
     */
    @Override
    public Configuration subset(String prefix) {
        throw new UnsupportedOperationException();
    }

    /**
     * The prefixed key listing is covered by the read-only rule above; the unprefixed getKeys is
     * left to subclasses.
     */
    @Override
    public Iterator<String> getKeys(String prefix) {
        throw new UnsupportedOperationException();
    }

    /**
     * Any attempt to change stored values fails at runtime, so values can only come from what
     * getProperty already sees.
     */
    @Override
    public void addProperty(String key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setProperty(String key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearProperty(String key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
}
