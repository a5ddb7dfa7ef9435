package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;

/**
 * Write context that tracks the current field name, value and entry index,
 * with optional duplicate field name detection.
 */
public class JsonWriteContext
    extends id9 {

  // // // Configuration

  /**
   * Parent context for this context; null for root context.
   */
  public final JsonWriteContext _parent;

  // // // Optional duplicate detection

  public JsonWriterState writer;

  public String _currentName;

  /**
   * Marker used to indicate that we just wrote a name, and now expect
   * a value to write.
   */
  public boolean _gotName;

  public Object _currentValue;

  public JsonWriteContext _child;

  /**
   * @param type 0 for root, 1 for array, 2 for object context
   */
  public JsonWriteContext(int type, JsonWriteContext parent,
                     JsonWriterState dups) {
    kind = type;
    _parent = parent;
    writer = dups;
    // -1 means no entry written yet, so the first writeValue brings _index to 0.
    _index = -1;
  }

  @Override
  public final String getKey() {
    return _currentName;
  }

  /*
  /**********************************************************
  /* Factory methods
  /**********************************************************
   */

  public static JsonWriteContext createRoot(JsonWriterState dups) {
    return new JsonWriteContext(0, null,dups);
  }

  /**
   * Only the current value is cleared here; name and index stay until the next reset.
   */
  public JsonWriteContext clearAndGetParent() {
		_currentValue = null;
		return _parent;
	}

  /**
   * One cached child per level is reused for every nested array or object, so only one child is
   * live at a time.
   */
  public JsonWriteContext createChildArray() {
		JsonWriteContext ctxt = _child;
		if (ctxt == null) {
			// Duplicate tracking is passed down only if this context tracks duplicates.
			_child = ctxt = new JsonWriteContext(1, this,
			        (writer == null) ? null : writer.child());
		} else {
		  ctxt.reset(1);
		}
		return ctxt;
	}

  public JsonWriteContext createChildObject() {
	  JsonWriteContext ctxt = _child;
    if (ctxt == null) {
      _child = ctxt = new JsonWriteContext(2, this,
              (writer == null) ? null : writer.child());
    } else {
      ctxt.reset(2);
    }
    return ctxt;
  }

  public JsonWriteContext reset(int type) {
    this.kind = type;
    _index = -1;
    _currentName = null;
    _gotName = false;
    _currentValue = null;
    // Without this, names from an earlier use of a reused context would count as duplicates.
    if (writer != null) {
      writer.reset();
    }
    return this;
  }

  private final void checkDuplicateName(JsonWriterState dups, String name) throws JsonProcessingException {
    if (dups.isDuplicate(name)) {
        // Reports the generator as the error source when there is one.
        Object srcRef = dups.getSource();
        if (srcRef instanceof JsonGenerator) {
            JsonGenerator gen = (JsonGenerator) srcRef;
            throw new JsonGenerationException("Duplicate field '"+name+"'", gen);
        }
        throw new JsonGenerationException("Duplicate field '"+name+"'", (JsonGenerator)null);
    }
  }

  /*
  /**********************************************************
  /* Increment callbacks
  /**********************************************************
   */

  /**
   * Method called to record that a name has been written (possibly
   * to be followed by a value) in this context.
   *
   * @param name Name of the field that is being started
   *
   * @return 0 for the first entry, 1 for a later entry, 4 if no name
   *   is expected here
   *
   * @throws JsonProcessingException if duplicate check fails
   */
  public int writeName(String name)
      throws JsonProcessingException {
    // Only object contexts take names; a second name with no value in between returns 4.
    if (kind == 2) {
      if (_gotName) { // just wrote a name
        return 4;
      }
      _gotName = true;
      _currentName = name;
      if (writer != null) {
        checkDuplicateName(writer, name);
      }
      // writeValue bumps _index, so a negative index means this is the first field.
      if (_index < 0) {
        return 0;
      }
      return 1;
    }
    return 4;
  }

  /**
   * Method called to record that a value (Object, Array or scalar) has been written
   * in this context.
   *
   * @return status code for the context kind and entry position; 5 if
   *   an object context still expects a name
   */
  public int writeValue() {
    // object
    if (kind == 2) {
      if (!_gotName) {
        return 5;
      }
      // After the value, the next call must be writeName again.
      _gotName = false;
      _index++;
      return 2;
    }
    
    // array
    final int ix = _index; 
    if (kind == 1) {
      _index = ix+1;
      // Arrays return 0 for the first element and 1 for later ones.
      return (ix < 0) ? 0 : 1;
    }
    
    // root context
    _index = ix+1;
    // Root returns 0 for the first value and 3 after that; a second root value leaves _index at 1
    // and returns 3.
    return (_index == 0) ? 0 : 3;
  }
}
